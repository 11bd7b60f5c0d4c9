package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Stand-in for the navigation SDK's night-mode CheckBox; its night look is not rebuilt, it only
 * keeps which look it is in.
 */
public class NightModeCheckBox extends CheckBox implements NightMode {
    public boolean nightMode;

    public NightModeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        nightMode = isNightMode;
    }
}
