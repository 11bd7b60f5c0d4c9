package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's guidance types of its page: car and motorcycle.
 */
public enum AmapNaviType {
    DRIVER,
    MOTORCYCLE
}
