package com.amap.api.navi.view.nightmode;

/**
 * Stand-in for the navigation SDK's night-mode interface: a view or panel that switches between
 * its day and night look.
 */
public interface NightMode {
    void processNightMode(boolean isNightMode);
}
