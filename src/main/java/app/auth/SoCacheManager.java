package app.auth;

import android.content.Context;

/**
 * The native library (.so) cache's settings from the cloud config (section 16V): whether caching is
 * on and whether it filters, kept in the preferences.
 */
public class SoCacheManager {
    public static final SoCacheManager instance = new SoCacheManager();

    /**
     * The store is ignored; every call gets the same instance.
     */
    public static SoCacheManager getInstance(AuthConfigStore store) {
        return instance;
    }

    /**
     * Both flags are written on every call, each with its own apply.
     */
    public void configure(Context context, boolean able, boolean filter) {
        PreferenceUtils.putBoolean(context, "so_cache_able", able);
        PreferenceUtils.putBoolean(context, "so_cache_filter", filter);
    }
}
