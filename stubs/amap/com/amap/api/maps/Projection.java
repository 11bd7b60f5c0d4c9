package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Stand-in for the map SDK's projection: Web Mercator, a world 256 pixels wide at zoom 0 and twice
 * as wide at each zoom step, with the camera's target at the centre of a view of the given size.
 */
public class Projection {
    public final CameraPosition camera;
    public final int width;
    public final int height;

    public Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    /** The point as a fraction of the world's width and height from its top left corner. */
    public static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    public static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        double x = (worldX(latLng.longitude) - worldX(camera.target.longitude)) * worldSize() + width / 2.0;
        double y = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * worldSize() + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + (point.x - width / 2.0) / worldSize();
        double y = worldY(camera.target.latitude) + (point.y - height / 2.0) / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    /** The view's corners: near is its bottom edge, far its top. */
    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreenLocation(new Point(0, height)), fromScreenLocation(new Point(width, height)),
                fromScreenLocation(new Point(0, 0)), fromScreenLocation(new Point(width, 0)));
    }
}
