/*
 * At process start, stores the application context in AppCommonModule, then has the WebView pool
 * register its preloader with this application.
 */
package com.evledex.richwifilib;

import android.app.Application;

import com.evledex.richwifilib.api.AppCommonModule;

import app.drarovel.widget.WebViewPool;

public class RichWiFiApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any screen can call the back end, so getAppContext() is set by then.
        AppCommonModule.init(this);
        WebViewPool.getInstance().registerPreloader(this);
    }
}
