package com.amap.api.navi;

/**
 * Stand-in for the navigation view's options: kept, not drawn.
 */
public class AMapNaviViewOptions {
    /** Whether the view shows its own guidance panels and buttons. */
    public boolean layoutVisible = true;

    public void setLayoutVisible(boolean layoutVisible) {
        this.layoutVisible = layoutVisible;
    }
}
