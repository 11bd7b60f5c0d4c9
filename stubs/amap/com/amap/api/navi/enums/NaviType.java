package com.amap.api.navi.enums;

/**
 * Stand-in for the navigation SDK's guidance types.
 */
public class NaviType {
    /** Guidance by the device's real position. */
    public static final int GPS = 1;
}
