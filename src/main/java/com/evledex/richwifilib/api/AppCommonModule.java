package com.evledex.richwifilib.api;

import android.content.Context;

/**
 * The app's context and its back end.
 */
public class AppCommonModule {
    /**
     * The setting that holds the back end's address, such as http://host:port.
     */
    public static final String BASE_URL_SETTING = "richwifi.baseUrl";

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, "");
    }
}
