package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the map SDK's polygon: its outline points in order and its colours.
 */
public class PolygonOptions {
    public final List<LatLng> points = new ArrayList<>();
    public float strokeWidth = 10;
    public int strokeColor;
    public int fillColor;

    public PolygonOptions add(LatLng... latLngs) {
        points.addAll(Arrays.asList(latLngs));
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
