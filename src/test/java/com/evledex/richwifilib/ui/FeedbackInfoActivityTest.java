/*
 * Robolectric tests of FeedbackInfoActivity's WebView page. logIn stores a user as JSON plus a
 * separate TOKEN, and the activity builds its page URL from them, masking the token when it logs
 * the URL. The tests drive the shadow WebView's clients directly: progress toggles a spinner, a
 * finished page hides the empty layout and sends device info, and an error shows the empty layout.
 * An outside link opens the browser. The JavaScript bridge methods update the stored tokens and
 * finish the page through the main looper.
 */
package com.evledex.richwifilib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;

import com.evledex.richwifilib.bean.LoginBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.TestStatics;
import app.network.UrlConfig;
import app.util.FileLogger;
import app.util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FeedbackInfoActivityTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    /** Stores a login as LoginActivity does. */
    static void logIn(String token) {
        LoginBean user = new LoginBean();
        user.setUserId("100001");
        user.setAccount("13800138000");
        user.setToken(token);
        user.setRefreshToken("refresh-1");
        PrefsManager.getInstance().put("USER_DATA", new Gson().toJson(user));
        PrefsManager.getInstance().put("TOKEN", token);
    }

    @Test
    public void loadsThePageWithVersionAuditAndLoginAndShowsTheEmptyLayoutOnAnError() throws Exception {
        logIn("secret-token");
        // File logging is turned on so the logged page URL can be read back below.
        FileLogger.init(RuntimeEnvironment.getApplication());
        FileLogger.enabled = true;
        FileLogger.fileLogEnabled = true;
        FeedbackInfoActivity activity = Robolectric.buildActivity(FeedbackInfoActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.mWebView);
        // The query parameters come in a fixed order: version, isAudited=1, token, account and
        // userId.
        assertEquals(UrlConfig.FEEDBACK_URL + "?version=1.0.0&isAudited=1&token=secret-token&account=13800138000&userId=100001",
                web.getLastLoadedUrl());
        // The activity itself is registered as the "androidJavascript" interface, which is what
        // refreshToken and finishFeedPage are called through.
        assertSame(activity, web.getJavascriptInterface("androidJavascript"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.mWebView.getSettings().getMixedContentMode());
        // Waiting on an empty task after the activity starts lets the queued URL log line reach
        // the file.
        FileLogger.executor.submit(() -> { }).get();
        String log = new String(Files.readAllBytes(Paths.get(FileLogger.logPath)), StandardCharsets.UTF_8);
        // In the log the token value is replaced by "***", and the plain token appears nowhere.
        assertTrue(log, log.contains("&token=***&account=13800138000"));
        assertFalse(log, log.contains("secret-token"));

        // a spinner shows while the page loads
        web.getWebChromeClient().onProgressChanged(activity.mWebView, 50);
        // Progress 50 shows the spinner dialog, and progress 100 hides it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        web.getWebChromeClient().onProgressChanged(activity.mWebView, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        web.getWebViewClient().onPageFinished(activity.mWebView, web.getLastLoadedUrl());
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());
        assertEquals("javascript:PostPhoneDeviceInfo({\"mode\":\"robolectric\"})", web.getLastEvaluatedJavascript());

        // A proxy implements WebResourceRequest with every method returning false, so any
        // isForMainFrame call reads false. Only boolean methods can be called on it.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        web.getWebViewClient().onReceivedError(activity.mWebView, request, null);
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndNotUnderTheBridge() {
        logIn("token");
        FeedbackInfoActivity activity = Robolectric.buildActivity(FeedbackInfoActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.mWebView);
        String page = web.getLastLoadedUrl();
        // Returning true means the WebView does not load the link itself, so the last loaded URL
        // is unchanged and an ACTION_VIEW intent carries the link instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "https://example.com/news"));
        assertEquals(page, web.getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/news", browser.getDataString());
    }

    @Test
    public void theBridgeRefreshesTheStoredTokensAndClosesThePage() {
        logIn("old-token");
        FeedbackInfoActivity activity = Robolectric.buildActivity(FeedbackInfoActivity.class).setup().get();
        // Only the token and refresh token are given. After the main looper idles, the stored JSON
        // keeps the account and both keys hold the new token.
        activity.refreshToken("{\"token\":\"new-token\",\"refreshToken\":\"refresh-2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        LoginBean stored = new Gson().fromJson((String) PrefsManager.getInstance().get("USER_DATA", ""), LoginBean.class);
        assertEquals("new-token", stored.getToken());
        assertEquals("refresh-2", stored.getRefreshToken());
        assertEquals("13800138000", stored.getAccount());
        assertEquals("new-token", PrefsManager.getInstance().get("TOKEN", ""));

        // The call posts the finish, so the activity is finishing only after the main looper runs.
        activity.finishFeedPage();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
