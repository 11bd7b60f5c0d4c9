package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the navigation SDK's night-mode image: shows its day or its night image, where one
 * is set, by the mode it is switched to.
 */
public class NightModeImageView extends ImageView implements NightMode {
    public Drawable dayModeImage;
    public Drawable nightModeImage;

    public NightModeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayModeImage(Drawable image) {
        dayModeImage = image;
    }

    public void setNightModeImage(Drawable image) {
        nightModeImage = image;
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        Drawable image = isNightMode ? nightModeImage : dayModeImage;
        if (image != null) {
            setImageDrawable(image);
        }
    }
}
