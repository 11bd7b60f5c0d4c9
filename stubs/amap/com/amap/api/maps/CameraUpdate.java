package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the map SDK's camera update: a new target, a new zoom, or both (null keeps the
 * camera's own).
 */
public class CameraUpdate {
    public final LatLng target;
    public final Float zoom;

    public CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target == null ? from.target : target, zoom == null ? from.zoom : zoom);
    }
}
