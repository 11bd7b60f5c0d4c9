/*
 * Reads and writes the navigation settings through PreferenceUtils, so every stored value lands in
 * the same preferences file as the cloud config's values. Each save method writes one fixed key,
 * and the car strategy tabs and the _MOTO tabs have separate keys. The read methods take the key
 * from the caller, so a caller has to pass the same key string that a save method writes. Mute is
 * the exception: it is only set on a static field of AmapRouteActivity and is never written to the
 * file.
 */
package app.auth;

import android.content.Context;

import com.amap.api.navi.AmapRouteActivity;

/**
 * The navigation settings that the route preference popup restores, each saved under the key that
 * the popup reads, in PreferenceUtils' file. Mute is the route page's state, not a stored setting.
 */
public class NaviPreferences {

    /**
     * Returns defaultValue when the key was never saved.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceUtils.getInt(context, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceUtils.getBoolean(context, key, defaultValue);
    }

    /** A flag that is off until it is saved. */
    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * Each tab is saved as its own boolean. Nothing here clears the other tabs, so keeping only
     * one tab selected is up to the caller.
     */
    public static void saveStrategyTab1(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB1", selected);
    }

    public static void saveStrategyTab2(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB2", selected);
    }

    public static void saveStrategyTab3(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB3", selected);
    }

    public static void saveStrategyTab4(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB4", selected);
    }

    /**
     * The _MOTO keys keep this set apart from the NAVI_STRATEGY_TAB keys above, so saving one set
     * never changes the other.
     */
    public static void saveMotoStrategyTab1(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB1_MOTO", selected);
    }

    public static void saveMotoStrategyTab2(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB2_MOTO", selected);
    }

    public static void saveMotoStrategyTab3(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB3_MOTO", selected);
    }

    public static void saveMotoStrategyTab4(Context context, boolean selected) {
        PreferenceUtils.putBoolean(context, "NAVI_STRATEGY_TAB4_MOTO", selected);
    }

    public static void saveBroadcastMode(Context context, int mode) {
        PreferenceUtils.putInt(context, "SCALE_BROADCAST_CHANGE", mode);
    }

    /**
     * Sets AmapRouteActivity.isMuteMode directly and does not use context. Nothing is written, so
     * getBoolean finds no stored mute value.
     */
    public static void saveMuteMode(Context context, boolean mute) {
        AmapRouteActivity.isMuteMode = mute;
    }

    public static void saveDayNightMode(Context context, int style) {
        PreferenceUtils.putInt(context, "DAY_NIGHT_MODE", style);
    }

    public static void saveDirectionMode(Context context, int mode) {
        PreferenceUtils.putInt(context, "CAR_DIRECTION_MODE", mode);
    }

    public static void saveAutoScale(Context context, boolean auto) {
        PreferenceUtils.putBoolean(context, "SCALE_AUTO_CHANGE", auto);
    }

    public static void saveListenToVoiceDuringCall(Context context, boolean listen) {
        PreferenceUtils.putBoolean(context, "LISTEN_TO_VOICE_DURING_CALL", listen);
    }

    public static void saveMusicVolumeMode(Context context, int mode) {
        PreferenceUtils.putInt(context, "MUSIC_VOLUME_MODE", mode);
    }
}
