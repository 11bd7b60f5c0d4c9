/*
 * Plain holder with getters and setters for h3idx as a String, rsrp as an Integer, edgeLengthM and
 * h3resolution as Doubles, and center plus v1 to v6 as Double arrays. Every field is a boxed or
 * array type, so each reads null until set rather than 0, and unboxing a null result such as
 * getRsrp into an int throws NullPointerException. Array lengths are never checked, and the
 * getters return the stored arrays themselves.
 */
package com.evledex.richwifilib.bean;

public class HeatBean {

    public Double[] center;
    public Double edgeLengthM;
    public Double[] v6;
    public Double h3resolution;
    public Double[] v3;
    public Double[] v2;
    public String h3idx;
    public Double[] v5;
    public Double[] v4;
    public Double[] v1;
    public Integer rsrp;

    public Double[] getCenter() {
        return center;
    }

    public Double getEdgeLengthM() {
        return edgeLengthM;
    }

    public Double[] getV6() {
        return v6;
    }

    public Double getH3resolution() {
        return h3resolution;
    }

    public Double[] getV3() {
        return v3;
    }

    public Double[] getV2() {
        return v2;
    }

    public String getH3idx() {
        return h3idx;
    }

    public Double[] getV5() {
        return v5;
    }

    public Double[] getV4() {
        return v4;
    }

    public Double[] getV1() {
        return v1;
    }

    public Integer getRsrp() {
        return rsrp;
    }

    public void setCenter(Double[] center) {
        this.center = center;
    }

    public void setEdgeLengthM(Double edgeLengthM) {
        this.edgeLengthM = edgeLengthM;
    }

    public void setH3resolution(Double h3resolution) {
        this.h3resolution = h3resolution;
    }

    public void setH3idx(String h3idx) {
        this.h3idx = h3idx;
    }

    public void setRsrp(Integer rsrp) {
        this.rsrp = rsrp;
    }

    public void setV1(Double[] v1) {
        this.v1 = v1;
    }

    public void setV2(Double[] v2) {
        this.v2 = v2;
    }

    public void setV3(Double[] v3) {
        this.v3 = v3;
    }

    public void setV4(Double[] v4) {
        this.v4 = v4;
    }

    public void setV5(Double[] v5) {
        this.v5 = v5;
    }

    public void setV6(Double[] v6) {
        this.v6 = v6;
    }
}
