package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the location SDK's client, over Android's LocationManager. Starting answers on the
 * main thread with the device's last known fix, or with an error when there is none or the
 * location permission is missing; then each fix that an enabled provider reports is handed on
 * until the client is stopped.
 */
public class AMapLocationClient implements LocationListener {
    public final Context context;
    public final LocationManager manager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AMapLocationListener listener;
    public AMapLocationClientOption option = new AMapLocationClientOption();
    public boolean updating;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission"));
            return;
        }
        Location last = null;
        boolean registered = updating;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
            if (!updating) {
                // Every enabled provider is asked for updates each second with no minimum
                // distance, and the option is never read, unlike the SDK, where the location mode
                // picks the sources and the option sets the interval.
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
                registered = true;
            }
        }
        updating = registered;
        deliver(last == null ? new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, "no location fix yet") : new AMapLocation(last));
    }

    public void stopLocation() {
        manager.removeUpdates(this);
        updating = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        deliver(new AMapLocation(location));
    }

    public void deliver(AMapLocation location) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
