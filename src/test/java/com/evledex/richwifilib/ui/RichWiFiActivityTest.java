/*
 * Checks the user notice shown when the start page launches. On a first launch the notice dialog
 * loads its HTML asset; agreeing stores the agreement, hides the dialog and leaves the heat tab
 * selected. A later launch shows no notice. Closing the notice finishes every open start page and
 * ends the process with status 0, and no agreement is stored.
 */
package com.evledex.richwifilib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

import app.TestStatics;
import app.dialog.UserNoticeDialog;
import app.util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class RichWiFiActivityTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    /**
     * Idles the main looper so the dialog's fragment commit has happened before the lookup. The
     * result is null when no notice was shown.
     */
    private static UserNoticeDialog notice(RichWiFiActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (UserNoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("UserNoticeDialog");
    }

    @Test
    public void firstLaunchShowsNoticeAndAgreeingStoresIt() {
        RichWiFiActivity activity = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        UserNoticeDialog dialog = notice(activity);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("file:///android_asset/user_notice2.html", dialog.webView.getUrl());

        dialog.binding.confirmText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The agreement is stored with the key name itself as its value.
        assertEquals("PRIVACY_AGREEMENT", PrefsManager.getInstance().get("PRIVACY_AGREEMENT", ""));
        assertNull(notice(activity));
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.heatTab.isChecked());
        assertEquals(View.VISIBLE, activity.binding.heatTab.getVisibility());
        assertEquals(View.GONE, activity.binding.wifiTab.getVisibility());
    }

    @Test
    public void secondLaunchShowsNoNotice() {
        ActivityController<RichWiFiActivity> first = Robolectric.buildActivity(RichWiFiActivity.class).setup();
        notice(first.get()).binding.confirmText.performClick();
        // The first activity is destroyed, but the stored agreement survives it, so the next
        // launch shows no notice.
        first.pause().stop().destroy();

        RichWiFiActivity again = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        assertNull(notice(again));
    }

    @Test
    public void closeOnNoticeFinishesTheActivities() {
        // Two start pages are open. Closing the notice on the second one should finish the first
        // one as well.
        RichWiFiActivity other = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        RichWiFiActivity activity = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        UserNoticeDialog dialog = notice(activity);
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.binding.closeText.performClick();
            // Reaching this line means closing the notice did not try to end the process.
            fail("the app should have ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is always restored, so later tests run with normal exit
            // behaviour.
            System.setSecurityManager(previous);
        }
        assertTrue(other.isFinishing());
        assertTrue(activity.isFinishing());
        assertNull(PrefsManager.getInstance().get("PRIVACY_AGREEMENT", null));
    }
}
