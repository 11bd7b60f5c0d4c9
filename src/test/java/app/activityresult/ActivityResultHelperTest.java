/*
 * Checks that ActivityResultHelper shares one dispatcher per activity and routes a result back to
 * the listener given to startForResult.
 */
package app.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultHelperTest {

    private int resultCode;
    private Intent resultData;

    @Before
    public void setUp() {
        // Clears app singletons that Robolectric keeps between tests.
        TestStatics.reset();
    }

    @Test
    public void deliversResultToListenerThroughOneDispatcherPerActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityResultHelper helper = new ActivityResultHelper(activity);
        // A second helper on the same activity must get the same dispatcher object.
        assertSame(helper.dispatcher, new ActivityResultHelper(activity).dispatcher);

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        helper.startForResult(pick, (code, data) -> {
            resultCode = code;
            resultData = data;
        });
        // Robolectric records the started intent, which must be the very one passed in.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertSame(pick, started);

        Intent picked = new Intent().putExtra("path", "/sdcard/a.png");
        // Simulates the picked result returning to the activity; the helper must hand its code and
        // data to the listener.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, picked);

        assertEquals(Activity.RESULT_OK, resultCode);
        assertEquals("/sdcard/a.png", resultData.getStringExtra("path"));
    }
}
