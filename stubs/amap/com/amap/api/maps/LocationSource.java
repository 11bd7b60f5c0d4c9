package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the map SDK's location source: the app's own provider of the my-location layer,
 * activated when that layer is enabled.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
