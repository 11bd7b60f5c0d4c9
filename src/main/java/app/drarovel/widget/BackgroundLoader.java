/*
 * Sets a view's background from a drawable through Glide, sized to the view's measured width and
 * height, in one of three forms: no rounding, one uniform corner radius, or four separate corner
 * radii. Each of the two entry points picks a branch from the radii. It then either starts the
 * load at once or, if the view reports 0 by 0, registers one of four layout listeners that runs
 * the same load after layout. Every finished load ends by replacing the view's background, and
 * nothing is stored between calls.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a drawable as a view's background at the view's measured size.
 * If the view has not been measured yet, loading waits for the next layout pass.
 */
public class BackgroundLoader {

    /**
     * Applies center-crop scaling, plus Glide's RoundedCorners when the radius is not exactly 0.
     * The radius is a float compared with 0 and later truncated to whole pixels, so 12.7f becomes
     * 12, and 0.5f takes the rounded branch yet yields a 0-pixel corner.
     */
    public static void setRoundedBackground(
            final View view,
            final Drawable drawable,
            final float cornerRadius
    ) {
        if (cornerRadius == 0) {
            // A view counts as unmeasured only when both measured dimensions are 0, so a 0 by 100
            // view loads at once. The listener removes itself on its first layout callback, so one
            // deferred call yields one load.
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new LayoutLoadListener(view, drawable));
            } else {
                // override passes the measured size to Glide, so the no-argument CustomTarget need
                // not report a size of its own, and CenterCrop fills exactly that size by cropping
                // whatever overflows.
                Glide.with(view)
                        .asDrawable()
                        .load(drawable)
                        .transform(new CenterCrop())
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition
                            ) {
                                // JELLY_BEAN (API 16) and earlier go through
                                // setBackgroundDrawable, later levels through setBackground; every
                                // target in this package repeats the same split.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new RoundedCornerListener(
                        view, drawable, cornerRadius
                ));
            } else {
                // The transforms run in the order given: CenterCrop first, then RoundedCorners, so
                // the corners are cut on the already cropped, view-sized image rather than on the
                // source.
                Glide.with(view)
                        .load(drawable)
                        .transform(new CenterCrop(), new RoundedCorners((int) cornerRadius))
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }
    }

    /**
     * Per-corner variant. The plain path runs only when all four radii are 0, so (0, 0, 8, 8)
     * takes the transformation path. Unlike setRoundedBackground, neither path here adds
     * CenterCrop.
     */
    public static void setCornerBackground(
            final View view,
            final Drawable drawable,
            final float topLeftRadius,
            final float topRightRadius,
            final float bottomLeftRadius,
            final float bottomRightRadius
    ) {
        if (topLeftRadius == 0 && topRightRadius == 0
                && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                // The plain deferred listener loads with only a size override, matching the
                // immediate branch below.
                view.addOnLayoutChangeListener(new PlainLoadListener(view, drawable));
            } else {
                Glide.with(view)
                        .load(drawable)
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                // CornerRadiusListener takes the radii before the drawable, the reverse of this
                // method's parameter order, so keep the arguments aligned when editing.
                view.addOnLayoutChangeListener(new CornerRadiusListener(
                        view,
                        topLeftRadius,
                        topRightRadius,
                        bottomLeftRadius,
                        bottomRightRadius,
                        drawable
                ));
            } else {
                // Built from the view's context, with the radii in top-left, top-right,
                // bottom-left, bottom-right order, the same order the listener path uses.
                RoundedCornersTransformation transformation =
                        new RoundedCornersTransformation(
                                view.getContext(),
                                topLeftRadius,
                                topRightRadius,
                                bottomLeftRadius,
                                bottomRightRadius
                        );
                Glide.with(view)
                        .load(drawable)
                        .transform(transformation)
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }
    }
}
