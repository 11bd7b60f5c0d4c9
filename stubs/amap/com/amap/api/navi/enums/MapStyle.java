package com.amap.api.navi.enums;

/**
 * Stand-in for the navigation SDK's map styles, each with the number it is stored under.
 */
public enum MapStyle {
    AUTO(0),
    DAY(1),
    NIGHT(2);

    public final int value;

    MapStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
