package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for the map SDK's geocoder, over the short place list that the search stand-in ships
 * (PlaceList): reverse geocoding answers, on the main thread, with the township of the listed
 * place nearest the point.
 */
public class GeocodeSearch {
    /** The coordinate system of the SDK's own maps, the only one that the stand-in takes. */
    public static final String AMAP = "autonavi";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The listener is read when the answer arrives, so one set right after this call hears it. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            PoiItem nearest = null;
            for (PoiItem place : PlaceList.places()) {
                if (nearest == null || PlaceList.distance(query.point, place.latLonPoint) < PlaceList.distance(query.point, nearest.latLonPoint)) {
                    nearest = place;
                }
            }
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(nearest.township)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
