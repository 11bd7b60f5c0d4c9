package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's junction view; no caller reads it, so it carries nothing.
 */
public class AMapNaviCross {
}
