package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the navigation SDK's night-mode TextView; its night look is not rebuilt, it only
 * keeps which look it is in.
 */
public class NightModeTextView extends TextView implements NightMode {
    public boolean nightMode;

    public NightModeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void processNightMode(boolean isNightMode) {
        nightMode = isNightMode;
    }
}
