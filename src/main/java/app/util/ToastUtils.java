/*
 * Shows short messages through one cached Toast, so each new message replaces the text of the
 * current toast instead of stacking.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    public static void showToast(Context context, String msg) {
        // An empty message or a null context does nothing. A null message throws.
        if (!msg.isEmpty() && context != null) {
            if (toast == null) {
                // The toast is built once, from the first context passed in, and reused for every
                // later call.
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            int px = DensityUtils.dp2px(context, 120.0f);
            // The toast sits 120dp above the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, px);
            toast.show();
        }
    }
}
