/*
 * Holds two lists, telecoms of Telecoms and network of Network, each entry carrying literal, code,
 * name and idx, with Telecoms adding a def flag. Nothing here sorts, filters or validates the
 * lists; they are stored and returned as given and stay null until set.
 */
package com.evledex.richwifilib.bean;

import java.util.List;

public class HeatEnumBean {

    public List<Telecoms> telecoms;
    public List<Network> network;

    public List<Network> getNetwork() {
        return network;
    }

    public List<Telecoms> getTelecoms() {
        return telecoms;
    }

    public void setNetwork(List<Network> network) {
        this.network = network;
    }

    public void setTelecoms(List<Telecoms> telecoms) {
        this.telecoms = telecoms;
    }

    /**
     * Static so entries can be created without an enclosing HeatEnumBean; code, idx and def are
     * primitives, so an entry built without them reads 0 or false.
     */
    public static class Telecoms {

        public String literal;
        public int code;
        public String name;
        public boolean def;
        public int idx;

        public int getCode() {
            return code;
        }

        public boolean getDef() {
            return def;
        }

        public int getIdx() {
            return idx;
        }

        public String getLiteral() {
            return literal;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDef(boolean def) {
            this.def = def;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setLiteral(String literal) {
            this.literal = literal;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as Telecoms minus def; the two classes share no supertype, so code handling both
     * must treat them separately.
     */
    public static class Network {

        public String literal;
        public int code;
        public String name;
        public int idx;

        public int getCode() {
            return code;
        }

        public int getIdx() {
            return idx;
        }

        public String getLiteral() {
            return literal;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setLiteral(String literal) {
            this.literal = literal;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
