/*
 * Defers a per-corner-radius background load until the view's first layout after registration. Its
 * public fields hold the view, the four radii and the drawable passed from
 * BackgroundLoader.setCornerBackground. CornerRadiusTarget reads the view back from this listener
 * to set the finished background.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

public class CornerRadiusListener implements View.OnLayoutChangeListener {
    public final View view;
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;
    public final Drawable drawable;

    public CornerRadiusListener(
          View view,
          float topLeftRadius, float topRightRadius,
          float bottomLeftRadius, float bottomRightRadius,
          Drawable drawable
    ) {
        this.view = view;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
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
        // Unregisters before loading so later layout passes start no further loads; the size is
        // read from the stored view, not from the v argument.
        view.removeOnLayoutChangeListener(this);
        RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(
                        view.getContext(),
                        topLeftRadius,
                        topRightRadius,
                        bottomLeftRadius,
                        bottomRightRadius
                );
        // Layout has already run at this point, so the measured size passed to override is the one
        // the view got in this pass.
        Glide.with(view)
                .load(drawable)
                .transform(transformation)
                .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                .into(new CornerRadiusTarget(this));
    }
}
