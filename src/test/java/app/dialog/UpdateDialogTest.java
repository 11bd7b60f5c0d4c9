/*
 * Tests the update flow against a local BackendServer whose update route answers with the fields
 * from update.json. The tests cover the update dialog the app shows on start, its ordinary and
 * forced layouts, and turning auto-update off. They also cover the APK download with its progress
 * notification and install prompt, download failures, and sending the user to a market app or
 * browser when a market channel is set. External storage points at a temporary folder so the
 * downloaded file can be read back. Dialogs are found by the "UpdateDialog" tag, and the main
 * looper is idled after clicks so dismissals are committed.
 */
package app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.evledex.richwifilib.ui.RichWiFiActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.TestStatics;
import app.util.ApkUpdater;
import app.util.AppInfoUtils;
import app.util.AutoUpdateSettings;
import app.util.PermissionUtils;
import app.util.PrefsManager;
import backend.BackendServer;
import backend.UpdateRoutes;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private BackendServer server;
    private RichWiFiActivity activity;

    @Before
    public void setUp() {
        TestStatics.reset();
        server = BackendServer.start();
        // Loads the latest-version fields from update.json into the server. Tests then change
        // single fields, such as updateType, before the app starts.
        server.update.latest.putAll(BackendServer.data("update.json", new TypeToken<Map<String, String>>() { }.getType()));
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        PrefsManager.getInstance().put("PRIVACY_AGREEMENT", "PRIVACY_AGREEMENT");
    }

    /** Starts the app after the notice was agreed and waits for its update dialog. */
    private UpdateDialog startAndAwaitDialog() {
        // The dialog appears only after an asynchronous update check, so the helper polls until
        // the fragment is found.
        activity = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        TestStatics.await(() -> dialog() != null);
        return dialog();
    }

    private UpdateDialog dialog() {
        return (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
    }

    /** The visibility of the forced layout, close icon, reminder box and upgrade button. */
    private static List<Integer> shown(UpdateDialog dialog) {
        return List.of(dialog.binding.forceLayout.getVisibility(), dialog.binding.closeIcon.getVisibility(),
                dialog.binding.cancelText.getVisibility(), dialog.binding.upgradeButton.getVisibility());
    }

    private NotificationManager notifications() {
        return activity.getSystemService(NotificationManager.class);
    }

    @Test
    public void ordinaryUpdateShowsItsTitleAndDetails() {
        UpdateDialog dialog = startAndAwaitDialog();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("请升级到1.1.0版本", dialog.binding.titleText.getText().toString());
        assertEquals(server.update.latest.get("updateDetails"), dialog.binding.contentText.getText().toString());
        // For an ordinary update the forced layout is hidden, while the close icon, reminder box
        // and upgrade button are shown.
        assertEquals(List.of(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), shown(dialog));
    }

    @Test
    public void closingWithTheBoxTickedTurnsAutoUpdateOff() throws InterruptedException {
        UpdateDialog dialog = startAndAwaitDialog();
        // Ticks the reminder box before closing, and that combination turns auto-update off.
        dialog.binding.cancelText.performClick();
        dialog.binding.closeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertFalse(AutoUpdateSettings.isAutoUpdateEnabled());

        // Records the check count, starts the app again and waits a fixed 300 ms. An unchanged
        // count and no dialog show that a start with auto-update off makes no update check.
        int asked = server.update.checks.get();
        activity = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, server.update.checks.get());
        assertNull(dialog());
    }

    @Test
    public void forcedUpdateShowsOnlyTheForcedLayout() {
        // updateType "1" marks the update as forced, which leaves only the forced layout visible.
        server.update.latest.put("updateType", "1");
        UpdateDialog dialog = startAndAwaitDialog();
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE, View.GONE), shown(dialog));
    }

    @Test
    public void upgradeDownloadsTheApkWithProgressThenAsksToInstall() throws Exception {
        UpdateDialog dialog = startAndAwaitDialog();
        // Storage permission and permission to install packages are granted after the dialog is
        // up, so the upgrade click can download and then open the installer.
        shadowOf(activity.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.binding.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());

        TestStatics.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The APK is saved under RICH_WIFI in external storage as WiFi1_1_0.apk, a name built from
        // version 1.1.0, and its bytes must equal what the server served.
        File apk = new File(storage.getRoot(), "RICH_WIFI/WiFi1_1_0.apk");
        assertArrayEquals(UpdateRoutes.apk("1.1.0"), Files.readAllBytes(apk.toPath()));
        // Notification id 3 carries the download progress and reads 100% at the end.
        assertEquals("下载进度: 100%", shadowOf(shadowOf(notifications()).getNotification(3)).getContentText());
        assertEquals("App更新下载完成", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void failedOrNonHttpsDownloadsToastAndLeaveNoNotification() {
        startAndAwaitDialog();
        // Requests a file the server does not have. The start toast appears at once, then the
        // failure toast, and no progress notification is left behind.
        ApkUpdater.getInstance().downloadApk(activity, server.update.downloadUrl + "missing.apk", "1.1.0");
        assertEquals("开始下载...", ShadowToast.getTextOfLatestToast());
        TestStatics.await(() -> "App更新下载失败，请在应用商城更新".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(notifications()).getNotification(3));

        // As the test name states, this address is not HTTPS. The download fails at once with a
        // different toast, leaving no notification and no file.
        ApkUpdater.getInstance().downloadApk(activity, server.baseUrl + "/download/RichWiFi-1.1.0.apk", "1.1.0");
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(notifications()).size());
        assertFalse(new File(storage.getRoot(), "RICH_WIFI/WiFi1_1_0.apk").exists());
    }

    /** Starts the app with the market channel org.example.market and waits for its update dialog. */
    private UpdateDialog startWithMarketChannel() {
        // The market-channel meta-data is set on the package info only after the app has started.
        // The start itself therefore runs without the channel, and only the upgrade click sees it.
        Bundle metaData = new Bundle();
        metaData.putString(AppInfoUtils.MARKET_CHANNEL, "org.example.market");
        UpdateDialog dialog = startAndAwaitDialog();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        return dialog;
    }

    /** Installs an app of the package that handles the intent. */
    private void installHandler(Intent intent, String packageName) {
        // Registers a resolvable activity for exactly this intent, so the app's lookup for a
        // handler finds one.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = packageName;
        handler.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    @Test
    public void aChannelOpensTheMarketInstead() {
        UpdateDialog dialog = startWithMarketChannel();
        // The expected intent targets the market package with a market details link for this app's
        // package.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
                .setPackage("org.example.market");
        installHandler(market, "org.example.market");

        dialog.binding.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(market.getData(), opened.getData());
        assertEquals("org.example.market", opened.getPackage());
        assertNull(dialog());
        // Going to the market dismisses the dialog and starts no download, so no notification
        // appears.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void withoutTheMarketAppTheUpdateAddressOpensInTheBrowser() {
        UpdateDialog dialog = startWithMarketChannel();
        // Only a browser handler for the version URL is installed, with no market app. The click
        // therefore falls back to opening the URL with no package set.
        installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.updateInfo.getVersionUrl())), "org.example.browser");

        dialog.binding.upgradeButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(dialog.updateInfo.getVersionUrl(), opened.getDataString());
        assertNull(opened.getPackage());
    }
}
