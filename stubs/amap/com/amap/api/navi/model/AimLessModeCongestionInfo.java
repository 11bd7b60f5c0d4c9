package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's cruise congestion information; no caller reads it, so it carries nothing.
 */
public class AimLessModeCongestionInfo {
}
