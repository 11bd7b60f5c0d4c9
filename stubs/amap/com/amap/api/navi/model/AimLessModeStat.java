package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's cruise statistics; no caller reads it, so it carries nothing.
 */
public class AimLessModeStat {
}
