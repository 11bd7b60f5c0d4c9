package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's my-location layer style: the layer is not drawn, its settings are
 * only kept.
 */
public class MyLocationStyle {
    public long interval = 1000;
    public int myLocationType;
    public BitmapDescriptor myLocationIcon;
    public float strokeWidth = 1;
    public boolean showMyLocation = true;
    public int radiusFillColor;

    /**
     * Only kept: the map's own client updates each second regardless, unlike the SDK, which
     * locates at this interval.
     */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
