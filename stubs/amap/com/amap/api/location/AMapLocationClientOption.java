package com.amap.api.location;

/**
 * Stand-in for the location SDK's options: the client asks every enabled provider of the device,
 * so the mode is only kept.
 */
public class AMapLocationClientOption {
    public AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }
}
