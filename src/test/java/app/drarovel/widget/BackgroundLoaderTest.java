/*
 * Tests that BackgroundLoader sets a background only after the target view has a size. Right after
 * the calls neither view has a background, and each gains one once it is measured and laid out at
 * 120 by 60.
 */
package app.drarovel.widget;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLoaderTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestStatics.reset();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void backgroundIsLoadedOnceTheViewIsMeasured() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View rounded = new View(activity);
        View plain = new View(activity);
        parent.addView(rounded);
        parent.addView(plain);

        // The two views go through the two entry points: one call takes corner arguments 8, 8, 0,
        // 0 and the other a radius of 0.
        BackgroundLoader.setCornerBackground(rounded, new ColorDrawable(0xFF2756FF), 8, 8, 0, 0);
        BackgroundLoader.setRoundedBackground(plain, new ColorDrawable(0xFFA7A8AB), 0);
        // Views added to a layout that has not been laid out yet have zero size, so nothing has
        // been loaded.
        assertNull(rounded.getBackground());
        assertNull(plain.getBackground());

        for (View view : new View[]{rounded, plain}) {
            // EXACTLY specs force a size of 120 by 60 whatever the parent is, and layout then
            // gives the view those bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 120, 60);
            // Glide decodes off the main thread and hands the result back to it.
            TestStatics.await(() -> view.getBackground() != null);
        }
    }
}
