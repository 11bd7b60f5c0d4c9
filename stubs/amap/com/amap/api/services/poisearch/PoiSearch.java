package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the map SDK's place search, over the short place list that it ships (PlaceList):
 * the places whose name or address holds the query's keyword (an empty keyword matches all) and,
 * when a bound is set, that lie within it, nearest first; one page of them is answered on the
 * main thread.
 */
public class PoiSearch {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Query query;
    public SearchBound bound;
    public OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A keyword search; the type and city are kept but not matched, the list is one city's. */
    public static class Query {
        public final String keyword;
        public final String type;
        public final String city;
        public int pageSize = 20;
        public int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: a centre and a radius in metres. */
    public static class SearchBound {
        public final LatLonPoint center;
        public final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(search(q, b)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static ArrayList<PoiItem> search(Query q, SearchBound b) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PlaceList.places()) {
            if (!place.title.contains(q.keyword) && !place.snippet.contains(q.keyword)) {
                continue;
            }
            PoiItem item = new PoiItem(place.title, place.snippet, place.adName, place.township, place.latLonPoint);
            if (b != null) {
                item.distance = PlaceList.distance(b.center, place.latLonPoint);
                if (item.distance > b.radius) {
                    continue;
                }
            }
            found.add(item);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.min(found.size(), q.pageNum * q.pageSize);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + q.pageSize)));
    }
}
