package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's camera position: the point at the view's centre and the zoom level.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
