package com.amap.api.location;

/**
 * Stand-in for the location SDK's listener.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
