package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evledex.richwifilib.ui.RichWiFiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The app's start under Robolectric, its host here: launches RichWiFiActivity as the launcher does
 * and prints what is on the screen, with the back end's stand-in (stubs/server) started on a free
 * loopback port. With -Dstart.agree=true it agrees to the user notice and
 * prints the main screen after it. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Started before the activity, so that the screen's first back-end calls get an answer.
        System.out.println("== back end stand-in at " + BackendServer.start().baseUrl);
        // setup() runs create, start, resume and visible, as a launch from the launcher does.
        Activity activity = Robolectric.buildActivity(RichWiFiActivity.class).setup().get();
        settle();
        printScreen(activity);
        // Reads the system property start.agree; when it is absent, the run stops after the first
        // screen.
        if (Boolean.getBoolean("start.agree")) {
            // When the notice is no longer showing, nothing is clicked and nothing more is
            // printed.
            Dialog notice = ShadowDialog.getLatestDialog();
            if (notice != null && notice.isShowing()) {
                System.out.println("== agreeing to the user notice");
                // Clicks the confirm view as a user would, so the real agree path runs.
                notice.findViewById(app.resources.ViewIds.actv_notice_confirm).performClick();
                settle();
                printScreen(activity);
            }
        }
    }

    /** Lets the main looper run what is posted to it, network answers included. */
    private static void settle() {
        // Twenty rounds of idling and a 100 ms sleep give network threads about two seconds to
        // post their answers. The final idle runs what arrived during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends settling early.
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printScreen(Activity activity) {
        System.out.println("== screen of " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), 0);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), 0);
            }
        }
    }

    private static void print(View view, int depth) {
        // Invisible and gone views are left out, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Prints the id's entry name; an id with no resource entry is printed as a number
                // instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Only text views that have text get it printed in quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
