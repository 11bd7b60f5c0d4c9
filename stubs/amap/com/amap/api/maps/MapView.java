package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the map SDK's map view; its renderer is not rebuilt. The view holds an AMap, which
 * keeps what is put on the map and projects over this view's size; the map counts as loaded once
 * the view is laid out.
 */
public class MapView extends FrameLayout {
    public final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** The renderer's state is not rebuilt, so there is nothing to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map goes with the view: its my-location layer stops taking locations. */
    public void onDestroy() {
        if (map.myLocationEnabled) {
            map.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.onLaidOut();
    }
}
