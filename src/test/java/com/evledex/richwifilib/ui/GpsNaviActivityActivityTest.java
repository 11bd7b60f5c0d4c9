/*
 * Checks the turn-by-turn navigation screen under Robolectric. Each test starts the screen with a
 * planned route in its intent, then stands in for the navigation engine: it calls the listeners
 * the screen registered on the shared `AMapNavi` instance, or sets that instance's planned path,
 * and reads back the views, dialogs, result and teardown state. `TestStatics.reset` runs before
 * every test, and the navigator is fetched after it. Each test then shares that instance with the
 * screen it starts.
 */
package com.evledex.richwifilib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.evledex.richwifilib.bean.WifiNavigateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import app.TestStatics;
import app.dialog.PermissionPromptDialog;
import app.dialog.RouteDetailsDialog;
import app.resources.ViewIds;
import app.util.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class GpsNaviActivityActivityTest {

    private AMapNavi navi;

    @Before
    public void setUp() {
        TestStatics.reset();
        // The test holds the same instance the screen gets from `getInstance`. That is how it can
        // reach `naviListeners`, `naviPath` and `speaking` from outside the screen.
        navi = AMapNavi.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the screen as the route planning page before it does: the planned route in the intent. */
    private ActivityController<GpsNaviActivityActivity> start() {
        // The bean carries 5000 and 600, and the first test reads them back as the values the
        // screen derives. 5000 / 1000 gives "5.00" for the distance, 600 / 60 gives "10" for the
        // duration, and now + 600 × 1000 ms gives the arrival time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsNaviActivityActivity.class)
                .putExtra("数据传递", new WifiNavigateBean(5000f, 600));
        // `setup()` takes the activity through create, start and resume. The screen's listeners
        // are therefore already registered when a test starts calling them.
        return Robolectric.buildActivity(GpsNaviActivityActivity.class, intent).setup();
    }

    @Test
    public void showsThePlannedRouteAndEachGuidanceUpdate() {
        // The clock is read before startup and again after it. If a minute boundary passes while
        // the screen starts, the arrival time matches one reading or the other, and the assertion
        // accepts either.
        long before = System.currentTimeMillis();
        GpsNaviActivityActivity activity = start().get();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = activity.binding.timeText.getText().toString();
        assertTrue(time, time.equals(format.format(before + 600_000))
                || time.equals(format.format(System.currentTimeMillis() + 600_000)));
        assertEquals("5.00", activity.binding.distanceText.getText().toString());
        assertEquals("10", activity.binding.durationText.getText().toString());

        // `assertSame` checks that the screen shows this exact 4×4 bitmap object as the turn icon,
        // not merely one that looks the same.
        Bitmap turnLeft = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Every registered listener is called because the screen's own listener sits among them on
        // the navigator. Distance 120 should appear as "120".
        for (AMapNaviListener listener : navi.naviListeners) {
            listener.onNaviInfoUpdate(new NaviInfo(120, "深南大道", turnLeft));
        }
        assertEquals("120", activity.binding.realMeterText.getText().toString());
        assertEquals("深南大道", activity.binding.realRoadText.getText().toString());
        assertSame(turnLeft, ((BitmapDrawable) activity.binding.realIcon.getDrawable()).getBitmap());
    }

    @Test
    public void aboutListsEveryLinkOfEveryStepOnceAPathIsPlanned() {
        GpsNaviActivityActivity activity = start().get();
        // No path has been planned yet, so clicking "about" must not open the dialog tagged
        // "data".
        activity.binding.aboutText.performClick();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("data"));

        // There are two steps: the first has two links and the second has one. The list should
        // flatten them into three rows, in step order and then link order.
        navi.naviPath = new AMapNaviPath(Arrays.asList(
                new AMapNaviStep(Arrays.asList(new AMapNaviLink(120, "深南大道"), new AMapNaviLink(80, "科苑路"))),
                new AMapNaviStep(Arrays.asList(new AMapNaviLink(300, "滨海大道")))));
        activity.binding.aboutText.performClick();
        // Idling the main looper commits the pending fragment transaction before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RouteDetailsDialog dialog = (RouteDetailsDialog) activity.getSupportFragmentManager().findFragmentByTag("data");
        RecyclerView list = dialog.binding.detailsList;
        // Measuring and laying out the list makes it bind its rows. Without this,
        // `findViewHolderForAdapterPosition` has no view holders to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each row shows the link's length followed by "米,然后", and its road name after "进入".
        String[][] rows = {{"120米,然后", "进入深南大道"}, {"80米,然后", "进入科苑路"}, {"300米,然后", "进入滨海大道"}};
        for (int i = 0; i < rows.length; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.actv_details_title);
            TextView detail = list.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.actv_details_detail);
            assertEquals(rows[i][0], title.getText().toString());
            assertEquals(rows[i][1], detail.getText().toString());
        }
        // Idling after the click lets the dismissal finish before `isAdded` is checked.
        dialog.binding.detailsCompleteText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void arrivalPromptConfirmedReturns10020() {
        GpsNaviActivityActivity activity = start().get();
        // Arrival should raise the prompt tagged "confirmConnection". Confirming it finishes the
        // screen with result code 10020 and "成功" under the "数据传递" extra.
        for (AMapNaviListener listener : navi.naviListeners) {
            listener.onArriveDestination();
        }
        PermissionPromptDialog prompt = (PermissionPromptDialog) activity.getSupportFragmentManager().findFragmentByTag("confirmConnection");
        assertEquals("已到达目的地，是否连接免费WiFi？", prompt.binding.titleText.getText().toString());
        prompt.binding.confirmText.performClick();
        assertEquals(10020, shadowOf(activity).getResultCode());
        assertEquals("成功", shadowOf(activity).getResultIntent().getStringExtra("数据传递"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endClosesTheScreenAndItsTeardownStopsTheVoice() {
        ActivityController<GpsNaviActivityActivity> controller = start();
        // Voice guidance is already on once setup returns.
        assertTrue(navi.speaking);
        controller.get().binding.endText.performClick();
        assertTrue(controller.get().isFinishing());
        // `destroy()` runs the teardown. Afterwards the voice is off, both listener lists are
        // empty, and the activity is gone from `ActivityStack`.
        controller.destroy();
        assertFalse(navi.speaking);
        assertTrue(navi.naviListeners.isEmpty());
        assertTrue(navi.parallelRoadListeners.isEmpty());
        assertFalse(ActivityStack.getInstance().activities.contains(controller.get()));
    }
}
