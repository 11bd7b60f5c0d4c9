package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's guidance position; no caller reads it, so it carries nothing.
 */
public class AMapNaviLocation {
}
