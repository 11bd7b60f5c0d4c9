/*
 * Defers a center-cropped, uniformly rounded background load until the first layout after
 * registration, for setRoundedBackground with a non-zero radius; RoundedCornerTarget applies the
 * result.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundedCornerListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    /**
     * Stays a float here and is truncated only when the transform is built.
     */
    public final float radius;

    public RoundedCornerListener(View view, Drawable drawable, float radius) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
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
        // Self-removal keeps it to one load per registration.
        view.removeOnLayoutChangeListener(this);
        // CenterCrop runs before RoundedCorners, and the (int) cast drops any fraction, so 6.9f
        // gives a 6-pixel corner.
        Glide.with(view)
                .load(drawable)
                .transform(new CenterCrop(), new RoundedCorners((int) radius))
                .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                .into(new RoundedCornerTarget(this));
    }
}
