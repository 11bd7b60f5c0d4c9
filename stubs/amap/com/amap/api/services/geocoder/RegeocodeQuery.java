package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the map SDK's reverse geocoding query: a point, a radius in metres and the
 * point's coordinate system.
 */
public class RegeocodeQuery {
    public final LatLonPoint point;
    public final float radius;
    public final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
