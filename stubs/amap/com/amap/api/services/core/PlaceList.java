package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The search stand-in's own data, in place of the map SDK's online place database: a short list of
 * places that it ships (places.csv beside this class: title, address, district, township,
 * latitude, longitude).
 */
public class PlaceList {
    public static List<PoiItem> places;

    public static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> read = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceList.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    String[] f = line.split(",");
                    if (f.length == 6 && !line.startsWith("#")) {
                        read.add(new PoiItem(f[0], f[1], f[2], f[3], new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5]))));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read places.csv", e);
            }
            places = read;
        }
        return places;
    }

    /** The great-circle distance between two points, in whole metres. */
    public static int distance(LatLonPoint from, LatLonPoint to) {
        return Math.round(AMapUtils.calculateLineDistance(new LatLng(from.latitude, from.longitude), new LatLng(to.latitude, to.longitude)));
    }
}
