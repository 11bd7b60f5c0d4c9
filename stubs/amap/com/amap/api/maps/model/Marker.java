package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * Stand-in for the map SDK's marker: a point on its map, or one pinned to a screen position (which
 * then stays put while the map moves under it). The map's list keeps the marker drawn last on top.
 */
public class Marker {
    public final AMap map;
    public final MarkerOptions options;
    public LatLng position;
    public Point pixels;
    public Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return pixels == null ? position : map.getProjection().fromScreenLocation(pixels);
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public void setToTop() {
        if (map.markers.remove(this)) {
            map.markers.add(this);
        }
    }

    public void remove() {
        map.markers.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn in between: the marker takes the animation's end state at once. */
    public void startAnimation() {
        if (animation instanceof TranslateAnimation) {
            position = ((TranslateAnimation) animation).target;
            pixels = null;
        }
    }
}
