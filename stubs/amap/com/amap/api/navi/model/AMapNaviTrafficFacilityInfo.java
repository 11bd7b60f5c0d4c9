package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's traffic facility information; no caller reads it, so it carries nothing.
 */
public class AMapNaviTrafficFacilityInfo {
}
