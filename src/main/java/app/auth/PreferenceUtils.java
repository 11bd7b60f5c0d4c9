/*
 * Wraps one private SharedPreferences file named by FILE. Each getter and putter opens it through
 * preferences and reads or writes a single key.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cloud config's and the navigation settings' values, in one preferences file.
 */
public class PreferenceUtils {
    public static final String FILE = "app_config";

    /**
     * MODE_PRIVATE keeps the file to this app. The same name gives back the same SharedPreferences
     * object on each call, so repeated calls stay cheap.
     */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    /** 0 when nothing is stored. */
    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background. The new value is visible to the next read at
        // once, but a crash before the write finishes can lose it.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
