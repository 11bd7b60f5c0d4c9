package com.amap.api.services.core;

/**
 * Stand-in for the map SDK's search coordinate: latitude and longitude in degrees.
 */
public class LatLonPoint {
    public final double latitude;
    public final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
