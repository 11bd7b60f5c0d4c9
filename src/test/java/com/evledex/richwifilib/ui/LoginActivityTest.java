/*
 * Checks the phone-and-code login screen against a local `BackendServer`. `setUp` clears the
 * server's stored codes and reaches the login screen through `PageJumpUtils.jumpH5Login` from the
 * start page. Each test then builds the login screen from the intent that jump produced. The tests
 * cover rejecting a phone number, the send-code countdown, a successful login that stores the user
 * and token, and a wrong code that stores nothing.
 */
package com.evledex.richwifilib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.evledex.richwifilib.api.PageJumpUtils;
import com.evledex.richwifilib.bean.LoginBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.TestStatics;
import app.util.PrefsManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";
    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestStatics.reset();
        server = BackendServer.start();
        // The code map starts empty. A test can then assert that no request reached the server, or
        // read back the single code that was sent.
        server.auth.codes.clear();
        RichWiFiActivity start = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        PageJumpUtils.jumpH5Login(start);
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
    }

    /**
     * Resolves a colour resource, so the test can compare it with the colour the input shows.
     */
    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void badOrEmptyPhoneIsMarkedWithoutARequest() {
        // Both an empty number and "12345678901" must be rejected. Each one turns the input red
        // and tags it `false`.
        for (String phone : new String[]{"", "12345678901"}) {
            activity.binding.phoneInput.setText(phone);
            activity.binding.sendCodeText.performClick();
            assertEquals(color(app.resources.ColorRes.color_ff4747), activity.binding.phoneInput.getCurrentTextColor());
            assertEquals(false, activity.binding.phoneInput.getTag());
        }
        // Idling lets any request the click posted actually run. Only then does an empty code map
        // prove no request was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.auth.codes.isEmpty());
        assertEquals(View.GONE, activity.binding.countDownText.getVisibility());
    }

    @Test
    public void sendCodeCountsDownAndLoginStoresTheUser() {
        activity.binding.phoneInput.setText(PHONE);
        activity.binding.sendCodeText.performClick();
        // The countdown becomes visible once the request has gone through. By then the server
        // holds a six-character code for `PHONE`.
        TestStatics.await(() -> activity.binding.countDownText.getVisibility() == View.VISIBLE);
        String code = server.auth.codes.get(PHONE);
        assertEquals(6, code.length());
        assertEquals("60s", activity.binding.countDownText.getText().toString());
        assertEquals("", activity.binding.sendCodeText.getText().toString());
        // Idling 61 seconds runs past the 60-second countdown. The countdown hides, and the button
        // offers "重新发送".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, activity.binding.countDownText.getVisibility());
        assertEquals("重新发送", activity.binding.sendCodeText.getText().toString());

        // The login uses the code the server stored. Success stores the user as `LoginBean` JSON
        // under "USER_DATA" and the same token under "TOKEN", then finishes the screen.
        activity.binding.codeInput.setText(code);
        activity.binding.goInText.performClick();
        TestStatics.await(activity::isFinishing);
        LoginBean user = new Gson().fromJson((String) PrefsManager.getInstance().get("USER_DATA", ""), LoginBean.class);
        assertEquals(PHONE, user.getAccount());
        assertEquals(user.getToken(), PrefsManager.getInstance().get("TOKEN", ""));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeFailsAndStoresNothing() {
        activity.binding.phoneInput.setText(PHONE);
        // No code was requested for `PHONE` in this test, so "000000" must fail. The screen stays
        // open and neither "TOKEN" nor "USER_DATA" is written.
        activity.binding.codeInput.setText("000000");
        activity.binding.goInText.performClick();
        TestStatics.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(PrefsManager.getInstance().get("TOKEN", null));
        assertNull(PrefsManager.getInstance().get("USER_DATA", null));
    }
}
