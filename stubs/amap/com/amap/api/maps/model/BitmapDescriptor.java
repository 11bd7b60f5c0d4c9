package com.amap.api.maps.model;

import android.view.View;

/**
 * Stand-in for the map SDK's marker image; the map draws nothing, so it only names its source: a
 * drawable resource or a view.
 */
public class BitmapDescriptor {
    public final int resourceId;
    public final View view;

    public BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
