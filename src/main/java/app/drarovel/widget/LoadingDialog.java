package app.drarovel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner over the page while it loads. One is shown at a time; when the user closes it with
 * the back key, the listener is told.
 */
public class LoadingDialog {
    public static Dialog dialog;

    public interface PopupCloseListener {
        void closePopupListener();
    }

    public static void showLoading(Activity activity, PopupCloseListener listener) {
        // A spinner that is already showing is kept, and the new listener is not used.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches can't close it, but the back key still cancels it and tells the
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> listener.closePopupListener());
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so the next showLoading builds a new dialog.
            dialog = null;
        }
    }
}
