/*
 * Collects query filters as Strings (telecoms, band, network, region) together with a polygon
 * given as a list of longitude and latitude pairs, and renders them through toString. A Polygon
 * point can be built from raw numbers or from a map LatLng.
 */
package com.evledex.richwifilib.bean;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class HeatQueryBean {

    public String telecoms; // 运营商

    public String band;

    public String network;// 网络

    public String region;// 区域

    public List<Polygon> polygon; //顶点经纬度

    public String getBand() {
        return band;
    }

    public String getNetwork() {
        return network;
    }

    public List<Polygon> getPolygon() {
        return polygon;
    }

    public String getRegion() {
        return region;
    }

    public String getTelecoms() {
        return telecoms;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPolygon(List<Polygon> polygon) {
        this.polygon = polygon;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTelecoms(String telecoms) {
        this.telecoms = telecoms;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and a null prints as 'null'; the polygon
        // list relies on List.toString and Polygon.toString, giving for example [{lng=120.1,
        // lat=30.2}], or null when unset.
        return "{" +
                "telecoms='" + telecoms + '\'' +
                ", band='" + band + '\'' +
                ", network='" + network + '\'' +
                ", region='" + region + '\'' +
                ", polygon=" + polygon +
                '}';
    }

    public static class Polygon {

        public double lng;
        public double lat;

        /**
         * Takes longitude first, the reverse of LatLng(latitude, longitude), so swapped arguments
         * silently move the point.
         */
        public Polygon(double lng, double lat) {
            this.lng = lng;
            this.lat = lat;
        }

        /**
         * Copies the two coordinates out of the LatLng; a null argument throws
         * NullPointerException.
         */
        public Polygon(LatLng latLng) {
            this.lng = latLng.longitude;
            this.lat = latLng.latitude;
        }


        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            return "{" +
                    "lng=" + lng +
                    ", lat=" + lat +
                    '}';
        }
    }
}
