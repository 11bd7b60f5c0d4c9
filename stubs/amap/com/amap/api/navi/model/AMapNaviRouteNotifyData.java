package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's route notice; no caller reads it, so it carries nothing.
 */
public class AMapNaviRouteNotifyData {
}
