package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's custom style: the map draws nothing, so the style files are only kept.
 */
public class CustomMapStyleOptions {
    public boolean enable;
    public byte[] styleData;
    public byte[] styleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        styleData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        styleExtraData = data;
        return this;
    }
}
