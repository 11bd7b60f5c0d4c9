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
 * Shows its children on a white rounded card with a plain grey shadow along its lower edge,
 * unless the layout gives it a background of its own.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() != null) return;
        int shadow = DensityUtils.dp2px(context, 3);
        LayerDrawable background = new LayerDrawable(new Drawable[]{
                card(0x33000000, shadow), card(Color.WHITE, shadow)});
        background.setLayerInset(0, 0, shadow, 0, 0);
        background.setLayerInset(1, 0, 0, 0, shadow);
        setBackground(background);
        setPadding(shadow, shadow, shadow, shadow * 2);
    }

    private static GradientDrawable card(int color, int radius) {
        GradientDrawable card = new GradientDrawable();
        card.setColor(color);
        card.setCornerRadius(radius * 2);
        return card;
    }
}
