package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/**
 * Stand-in for the map SDK's marker animation: its timing is kept, nothing is drawn in between.
 */
public class Animation {
    public Interpolator interpolator;
    public long duration;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
