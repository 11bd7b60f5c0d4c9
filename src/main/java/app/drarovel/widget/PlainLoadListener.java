/*
 * Defers a background load with no transform until the first layout after registration, for
 * setCornerBackground when all four radii are 0.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

public class PlainLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public PlainLoadListener(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        view.removeOnLayoutChangeListener(this);
        // Only override is set, so the drawable is sized to the view with no cropping or rounding;
        // PlainLoadTarget applies the result.
        Glide.with(view)
                .load(drawable)
                .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                .into(new PlainLoadTarget(this));
    }
}
