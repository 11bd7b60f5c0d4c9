/*
 * Reads and clears an auto-update switch kept in PrefsManager preferences. It reads as on until
 * disableAutoUpdate stores false.
 */
package app.util;

public class AutoUpdateSettings {
    public static String autoUpdateKey = "IS_TURN_ON_NORMAL_UPDATE";


    public static boolean isAutoUpdateEnabled() {
        return (boolean) PrefsManager.getInstance().get(autoUpdateKey, true);
    }

    public static void disableAutoUpdate() {
        PrefsManager.getInstance().put(autoUpdateKey, false);
    }
}
