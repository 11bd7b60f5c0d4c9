package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map SDK's map; its renderer is not rebuilt. It keeps the camera, the listeners,
 * and the markers and polygons in the order they were put on the map (public lists, which may be
 * added to from any thread), and projects with Web Mercator over the size of the view that holds
 * it. Each camera update takes effect at once and is reported as finished. The my-location layer
 * is fed by the app's location source or, when it sets none, by a location client over Android's
 * LocationManager; each location that the layer takes is handed to the my-location listener.
 */
public class AMap {
    public final View view;
    public CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10);
    public final List<Marker> markers = Collections.synchronizedList(new ArrayList<>());
    public final List<PolygonOptions> polygons = Collections.synchronizedList(new ArrayList<>());
    public final UiSettings uiSettings = new UiSettings();
    public MyLocationStyle myLocationStyle = new MyLocationStyle();
    public CustomMapStyleOptions customMapStyle;
    public LocationSource locationSource;
    /** The map's own location client, used when no location source is set. */
    public AMapLocationClient locationClient;
    public OnMyLocationChangeListener myLocationChangeListener;
    public boolean myLocationEnabled;
    /** The my-location layer: the last location that it took. */
    public Location myLocation;
    public boolean touchPoiEnable;
    public boolean loaded;
    public OnCameraChangeListener cameraChangeListener;
    public OnMapLoadedListener mapLoadedListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /** Told each location of the my-location layer; one at 0,0 is the client's error answer. */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public AMap(View view) {
        this.view = view;
    }

    /** Called by the map view after each layout: the first one with a size loads the map. */
    void onLaidOut() {
        if (!loaded && view.getWidth() > 0 && view.getHeight() > 0) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** No animation is drawn: the camera ends where the update puts it. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
    }

    /** Removes the markers and polygons; the my-location layer stays when asked to. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polygons.clear();
        if (!isKeepMyLocationOverlay) {
            myLocation = null;
        }
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /**
     * Enabling the my-location layer activates the location source (or starts the map's own
     * client), disabling deactivates it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null) {
            if (enabled && locationClient == null) {
                locationClient = new AMapLocationClient(view.getContext());
                locationClient.setLocationListener(this::showMyLocation);
                locationClient.startLocation();
            } else if (!enabled && locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
        } else if (enabled) {
            locationSource.activate(this::showMyLocation);
        } else {
            locationSource.deactivate();
        }
    }

    public void showMyLocation(Location location) {
        myLocation = location;
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTouchPoiEnable(boolean enable) {
        touchPoiEnable = enable;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }
}
