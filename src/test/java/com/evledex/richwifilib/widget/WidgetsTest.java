/*
 * Checks the custom widgets inside a plain `AppCompatActivity`. It covers how the pager title
 * scales and blends its colours while entering and leaving, and how `SettingBar` and
 * `RoundBGRelativeLayout` read their XML attributes. It also checks that `MaxHeightRecyclerView`
 * caps its height and that `FlowLayout` wraps children into rows. The `measure` helper gives every
 * layout check an exact width before laying the view out.
 */
package com.evledex.richwifilib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.szcity.wifi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.TestStatics;
import app.wifi.search.ChildWifiAdapter;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestStatics.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Measures at an exact width with the given height spec, then lays the view out at its
     * measured size. `getLeft`, `getTop` and the measured height then reflect a real pass.
     */
    private static void measure(View view, int width, int heightSpec) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void pagerTitleScalesAndBlendsBetweenItsColours() {
        ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(activity);
        title.setNormalColor(0xFFA7A8AB);
        title.setSelectedColor(0xFF2756FF);
        // Halfway in, the scale is 0.95, between the 0.9 a fully left title shows and the full
        // 1.0. The colour is a blend that matches neither end.
        title.onEnter(1, 3, 0.5f, true);
        assertEquals(0.95f, title.getScaleX(), 1e-4);
        int blend = title.getCurrentTextColor();
        assertTrue(blend != 0xFFA7A8AB && blend != 0xFF2756FF);
        // Fully entered, the title is at scale 1, in the selected colour and bold.
        title.onEnter(1, 3, 1f, true);
        assertEquals(1f, title.getScaleY(), 1e-4);
        assertEquals(0xFF2756FF, title.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, title.getTypeface());
        // Fully left, the title drops back to 0.9 and the normal colour.
        title.onLeave(1, 3, 1f, true);
        assertEquals(0.9f, title.getScaleX(), 1e-4);
        assertEquals(0xFFA7A8AB, title.getCurrentTextColor());
    }

    @Test
    public void settingBarAndRoundBackgroundReadTheirAttributes() {
        AttributeSet barAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bar_leftText, "账号")
                .addAttribute(R.attr.bar_rightText, "138****0000")
                .addAttribute(R.attr.bar_leftColor, "#2756FF")
                .addAttribute(R.attr.bar_leftSize, "20px")
                .addAttribute(R.attr.bar_leftTypeBold, "true")
                .addAttribute(R.attr.bar_lineVisible, "false")
                .build();
        // "#2756FF" is read as the opaque colour 0xFF2756FF. The right text has no colour
        // attribute and comes out black. "20px" gives a text size of 20 pixels, and `lineVisible`
        // false hides the line.
        SettingBar bar = new SettingBar(activity, barAttrs);
        assertEquals("账号", bar.getLeftText().toString());
        assertEquals("138****0000", bar.getRightText().toString());
        assertEquals(0xFF2756FF, bar.getLeftView().getCurrentTextColor());
        assertEquals(0xFF000000, bar.getRightView().getCurrentTextColor());
        assertEquals(20f, bar.getLeftView().getTextSize(), 1e-4);
        assertEquals(Typeface.DEFAULT_BOLD, bar.getLeftView().getTypeface());
        assertEquals(View.GONE, bar.getLineView().getVisibility());
        // The bar also gets a state-list background and is clickable, without any attribute asking
        // for either.
        assertTrue(bar.getBackground() instanceof StateListDrawable);
        assertTrue(bar.isClickable());

        AttributeSet roundAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.custom_background, "@drawable/icon_item_child_wifi_usable")
                .addAttribute(R.attr.corner_radius, "12px")
                .build();
        // "12px" becomes a corner radius of 12, and the drawable attribute is loaded into
        // `backgroundBitmap`.
        RoundBGRelativeLayout round = new RoundBGRelativeLayout(activity, roundAttrs);
        assertEquals(12, round.cornerRadius);
        assertNotNull(round.backgroundBitmap);
    }

    @Test
    public void maxHeightRecyclerViewStopsAtItsMaximumHeight() {
        // Twenty rows would need more than 100 px. Even under an exact 2000 px height spec, the
        // measured height stays at the 100px maximum, and some rows are still laid out.
        MaxHeightRecyclerView list = new MaxHeightRecyclerView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build());
        List<String> sites = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            sites.add("site " + i);
        }
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ChildWifiAdapter(sites, activity));
        measure(list, 300, View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        assertEquals(100, list.getMeasuredHeight());
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        // Three 100×40 children sit in a row 250 wide. Two fit (200 ≤ 250); the third would reach
        // 300, so it wraps to left 0 and top 40. Under `AT_MOST` the height is the content's: two
        // rows of 40 give 80.
        FlowLayout flow = new FlowLayout(activity);
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(100, 40));
        }
        measure(flow, 250, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(100, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
        assertEquals(3, flow.getVisibleItemCount());

        // a taller child that wraps leaves the row above at its own height, and a scrolling
        // parent's unspecified height gets the content's
        flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(200, 60));
        // The 200-wide child would put row two at 100 + 200 = 300 > 250, so it wraps to top 80.
        // Row two keeps its own height of 40, and the total is 40 + 40 + 60 = 140.
        measure(flow, 250, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(80, flow.getChildAt(3).getTop());
        assertEquals(140, flow.getMeasuredHeight());

        // a child wider than the row opens the first row, with no empty row before it
        FlowLayout wide = new FlowLayout(activity);
        wide.setMaxLines(1);
        // The 300-wide child is wider than the 250 row. It is placed in the first row, so with one
        // line allowed it still counts as visible and the height is 40.
        wide.addView(new View(activity), new ViewGroup.MarginLayoutParams(300, 40));
        measure(wide, 250, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(1, wide.getVisibleItemCount());
        assertEquals(40, wide.getMeasuredHeight());
    }
}
