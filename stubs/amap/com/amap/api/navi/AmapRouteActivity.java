package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's route page; the page is not rebuilt, only its mute state,
 * which the guidance under way shares with its settings.
 */
public class AmapRouteActivity {
    public static boolean isMuteMode;
}
