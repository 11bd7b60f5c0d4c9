/*
 * Robolectric test of AboutUsActivity. It checks that the version label joins "1.0.0" with its
 * suffix and that tapping back finishes the activity.
 */
package com.evledex.richwifilib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    @Test
    public void showsTheVersionAndBackCloses() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0.0版本", activity.binding.versionText.getText().toString());
        activity.binding.backText.performClick();
        assertTrue(activity.isFinishing());
    }
}
