package app;

import app.util.ActivityStack;
import app.util.FileLogger;
import app.util.LogPaths;
import app.util.PrefsManager;
import app.drarovel.widget.WebViewPool;

/**
 * Robolectric keeps the app's classes loaded between tests: the singletons that hold a context
 * are dropped before each test so that it starts as a fresh install.
 */
public final class TestStatics {

    public static void reset() {
        PrefsManager.instance = null;
        ActivityStack.instance = null;
        WebViewPool.WEB_VIEWS.clear();
        FileLogger.enabled = false;
        FileLogger.fileLogEnabled = false;
        LogPaths.appContext = null;
    }
}
