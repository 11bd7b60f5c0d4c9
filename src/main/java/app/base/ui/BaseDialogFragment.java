/*
 * Base dialog fragment that styles its window and inflates a subclass layout. onCreateView removes
 * the title and makes the window background transparent with no decor padding. It sizes the window
 * from getDialogWidth and getDialogHeight, which default to full width and wrapped height, and
 * sets the animation style. It then passes the inflated layout to createContentView. initView
 * follows in onActivityCreated, once the view exists.
 */
package app.base.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.StyleRes;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutRes();

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this comes ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.getAttributes().windowAnimations = StyleRes.dialogAnim;
        // Inflated against container without attaching; createContentView can bind children here
        // and returns the view the fragment uses.
        View view = inflater.inflate(getLayoutRes(), container, false);
        return createContentView(view);
    }

    public abstract View createContentView(View v);

    @Override
    public void onStart() {
        super.onStart();
    }


}
