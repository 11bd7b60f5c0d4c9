/*
 * Sets the drawable from a LayoutLoadListener's deferred load as that listener's view background,
 * using setBackgroundDrawable up to API 16 and setBackground after.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LayoutLoadTarget extends CustomTarget<Drawable> {

    /**
     * Held only for its view field; the target keeps no other state of its own.
     */
    public final LayoutLoadListener layoutLoadListener;

    public LayoutLoadTarget(LayoutLoadListener layoutLoadListener) {
        this.layoutLoadListener = layoutLoadListener;
    }

    @Override
    public void onResourceReady(
            Drawable resource,
            Transition<? super Drawable> transition
    ) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            layoutLoadListener.view.setBackgroundDrawable(resource);
        } else {
            layoutLoadListener.view.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
