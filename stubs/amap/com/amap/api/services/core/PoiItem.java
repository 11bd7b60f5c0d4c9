package com.amap.api.services.core;

/**
 * Stand-in for the map SDK's place: one entry of the place list that the search stand-in ships
 * (PlaceList), with its distance from the centre of the search that found it, in metres.
 */
public class PoiItem {
    public final String title;
    public final String snippet;
    public final String adName;
    public final String township;
    public final LatLonPoint latLonPoint;
    public int distance;

    public PoiItem(String title, String snippet, String adName, String township, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.adName = adName;
        this.township = township;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** The place's district. */
    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }
}
