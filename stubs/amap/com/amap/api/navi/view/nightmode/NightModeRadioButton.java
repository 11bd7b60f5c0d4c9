package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Stand-in for the navigation SDK's night-mode RadioButton; its night look is not rebuilt, it only
 * keeps which look it is in.
 */
public class NightModeRadioButton extends RadioButton implements NightMode {
    public boolean nightMode;

    public NightModeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        nightMode = isNightMode;
    }
}
