package com.evledex.richwifilib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.DensityUtils;

/**
 * Shows its children on a white rounded card with a soft grey shadow along its lower edge, unless
 * the layout gives it a background of its own.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background from the layout wins, and no card, shadow or extra padding is added then.
        if (getBackground() != null) {
            return;
        }
        int shadow = DensityUtils.dp2px(context, 3);
        int radius = DensityUtils.dp2px(context, 8);
        GradientDrawable shadowShape = new GradientDrawable();
        shadowShape.setColor(0x22000000);
        shadowShape.setCornerRadius(radius);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(radius);
        LayerDrawable background = new LayerDrawable(new Drawable[]{shadowShape, card});
        // The card ends short of the bottom, so only that strip of the shadow shape shows. At
        // density 2, 3 dp is 6 px.
        background.setLayerInset(1, 0, 0, 0, shadow);
        setBackground(background);
        // Adds the strip's height to the layout's bottom padding, so the children stay off the
        // shadow.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + shadow);
    }
}
