/*
 * Glide target that sets the loaded per-corner-rounded drawable as the background of the view held
 * by its CornerRadiusListener, through setBackgroundDrawable on API 16 and below and setBackground
 * above.
 */
package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CornerRadiusTarget extends CustomTarget<Drawable> {

    /**
     * Kept only to reach its view field.
     */
    public final CornerRadiusListener listener;

    public CornerRadiusTarget(CornerRadiusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(
            Drawable resource,
            Transition<? super Drawable> transition
    ) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            listener.view.setBackgroundDrawable(resource);
        } else {
            listener.view.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
