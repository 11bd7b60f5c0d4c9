package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the navigation SDK's night-mode LinearLayout; its night look is not rebuilt, it only
 * keeps which look it is in.
 */
public class NightModeLinearLayout extends LinearLayout implements NightMode {
    public boolean nightMode;

    public NightModeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        nightMode = isNightMode;
    }
}
