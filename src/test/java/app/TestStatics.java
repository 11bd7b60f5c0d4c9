package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.bumptech.glide.Glide;

import app.auth.ConfigParser;
import app.util.ActivityStack;
import app.util.FileLogger;
import app.util.LogPaths;
import app.util.ApkUpdater;
import app.util.PrefsManager;
import app.drarovel.widget.LoadingDialog;
import app.drarovel.widget.WebViewPool;

/**
 * Robolectric keeps the app's classes loaded between tests: the singletons that hold a context
 * are dropped before each test so that it starts as a fresh install.
 */
public final class TestStatics {

    /**
     * Run before each test, so that no singleton carries a context or state over from an earlier
     * test.
     */
    public static void reset() {
        PrefsManager.instance = null;
        ApkUpdater.instance = null;
        ActivityStack.instance = null;
        WebViewPool.WEB_VIEWS.clear();
        LoadingDialog.dialog = null;
        FileLogger.enabled = false;
        FileLogger.fileLogEnabled = false;
        LogPaths.appContext = null;
        // Glide keeps its own singleton, which is torn down through its own call.
        Glide.tearDown();
        AMapNavi.instance = null;
        AmapNaviPage.instance = null;
        AmapRouteActivity.isMuteMode = false;
        ConfigParser.lastCallback = null;
    }

    /** Runs the main looper until the condition holds, as network answers arrive on it. */
    public static void await(BooleanSupplier condition) {
        // Waits at most ten seconds, idling the main looper every 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test when the condition still does not hold after the wait or an interrupt.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
