/*
 * Lets the user pick a place on a map and returns it to the caller as an activity result. Location
 * updates centre the camera on the first fix, each finished camera move runs a nearby search
 * around the new target, and each edit of the search box runs a keyword search; both searches land
 * in onPoiSearched, which fills the list and preselects its first entry. Tapping an entry selects
 * it and moves the camera, with searchOnCameraChange suppressing the search that move would
 * trigger. Confirming reverse-geocodes the selected place and finishes with its fields, and the
 * map view is created in initMap and destroyed in initDestroy.
 */
package com.evledex.richwifilib.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evledex.richwifilib.base.SuperBaseActivity;
import com.evledex.richwifilib.widget.DrawerSheetBehavior;

import java.util.ArrayList;

import app.resources.DrawableRes;
import app.resources.ViewIds;
import app.binding.LocationSelectionBinding;
import app.config.AppDefaults;
import app.wifi.search.LocationSelectionAdapter;
import app.util.RateTier;

public class LocationSelectionActivity extends SuperBaseActivity<LocationSelectionBinding> implements AMap.OnMyLocationChangeListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, TextWatcher, AMap.OnCameraChangeListener {


    /**
     * Created anew on each confirm; its listener writes the activity result.
     */
    private GeocodeSearch geocodeSearch;
    private AMap map;
    private MyLocationStyle myLocationStyle;
    private DrawerSheetBehavior sheetBehavior;
    private LocationSelectionAdapter poiAdapter;
    private Marker centerMarker;
    /**
     * Last non-zero device fix, null until the first one arrives, which is why the first fix moves
     * the camera and the home button does nothing before it.
     */
    private LatLng myLatLng;
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    /**
     * Cleared by a list tap and set back to true at the end of every onCameraChangeFinish, so it
     * skips one search at a time.
     */
    private boolean searchOnCameraChange = true;
    /**
     * The place confirm returns; set from the first result of each successful search and by list
     * taps, and null after an empty page or before any search, in which case confirm just closes.
     */
    private PoiItem selectedPoi;

    @Override
    public void initDestroy() {
        // Pairs with the mapView.onCreate call in initMap so the map's resources are released with
        // the activity.
        binding.mapView.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes no centre, so the search keeps whatever bound the last camera-driven search set
        // on poiSearch.
        searchPoi(s.toString(), null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initMap(savedInstanceState);
        initPoiSearch();
        // Starts the list sheet half expanded so the map stays visible above it.
        sheetBehavior = DrawerSheetBehavior.from(binding.mainFunctionLayout);
        sheetBehavior.setState(DrawerSheetBehavior.STATE_HALF_EXPANDED);
        binding.homeIcon.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.locationList.setLayoutManager(layoutManager);
        // Starts with no items; onPoiSearched fills it.
        poiAdapter = new LocationSelectionAdapter(null,this);
        binding.locationList.setAdapter(poiAdapter);
        poiAdapter.setListener(createItemClickListener());
        binding.searchInput.addTextChangedListener(this);
    }


    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Stores the tier rate for the finished zoom level as text in the shared defaults.
        AppDefaults.zoomRate = String.valueOf(RateTier.tierRate(position.zoom));
        // a camera move started by picking a list item skips the nearby search once
        if (searchOnCameraChange)
            searchPoi("", position.target);
        searchOnCameraChange = true;
    }



    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.iv_home_top_location){
            if (myLatLng!=null){
                // Zoom is applied at once and only the pan is animated; with no fix yet the tap is
                // ignored.
                map.moveCamera(CameraUpdateFactory.zoomTo(AppDefaults.defaultZoom));
                 map.animateCamera(CameraUpdateFactory.changeLatLng(myLatLng));
            }

        }else if (view.getId() == ViewIds.tv_location_cancel){
            finish();

        }else if (view.getId() == ViewIds.btn_location_confirm){
            if (selectedPoi==null){
                // No place chosen, so the screen closes without setting a result.
                finish();
                return;
            }
            returnSelectedLocation();

        }

    }

    /**
     * Listens to changes in the device's location by adjusting the map camera position
     *  and updating the location property.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            // A fix at exactly 0,0 is treated as no fix and ignored; either coordinate being
            // non-zero is enough.
            if (location.getLatitude() != 0 || location.getLongitude() != 0) {
                // Sets the style's update interval to 1000*60*30 = 1,800,000 ms, 30 minutes,
                // against the 2000 ms set in initMap.
                map.getMyLocationStyle().interval(1000 * 60 * 30);
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                // Only the first fix moves the camera, so later fixes don't pull the map away from
                // where the user dragged it.
                if (myLatLng==null){
                    map.animateCamera(CameraUpdateFactory.changeLatLng(ll));
                }
                myLatLng = ll;


            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failed search keeps the list and selection as they are.
        if (code != AMapException.CODE_AMAP_SUCCESS || poiResult == null) return;
        // The first result becomes the selection so that confirming without tapping still returns
        // a place; an empty page leaves nothing selected.
        selectedPoi = poiResult.getPois().isEmpty() ? null : poiResult.getPois().get(0);
        // Highlights row 0, matching the first result just stored in selectedPoi.
        poiAdapter.setSelectedPosition(0);
        poiAdapter.setItems(poiResult.getPois());
        poiAdapter.notifyDataSetChanged();
    }

    /**
     * Places the center marker at the current camera target
     */
    private void updateCenterMarker(boolean needAnimation) {
        if (centerMarker != null) {
            centerMarker.remove();
        }
        // The target is the map centre, so the marker marks the point whose neighbourhood
        // onCameraChangeFinish searches.
        LatLng latLng = map.getCameraPosition().target;
        Point screenPosition = map.getProjection().toScreenLocation(latLng);
        centerMarker = map.addMarker(new MarkerOptions().anchor(0.5f, 1f).setFlat(false).zIndex(1f)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_map_core_maker)));
        centerMarker.setToTop();
        // Positioning by pixels pins the marker at that screen point, so it stays at the centre
        // while the map pans under it.
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    public void searchPoi(String keyword, LatLng latLng) {
        // Null when the PoiSearch constructor failed in initPoiSearch; searches are then skipped.
        if (poiSearch == null) return;
        // Each call builds a fresh query with empty type and city arguments, asking for the first
        // page of up to 20 results.
        poiQuery = new PoiSearch.Query(keyword, "", "");
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        // setBound runs only when a centre is given, so a keyword-only search reuses the previous
        // 1000 m circle, or none if no camera move has finished yet.
        if (latLng != null)
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
        poiSearch.setQuery(poiQuery);
        poiSearch.searchPOIAsyn();
    }

    private LocationSelectionAdapter.OnLocationSelectedListener createItemClickListener() {
        return new LocationSelectionAdapter.OnLocationSelectedListener() {
            @Override
            public void onLocationSelected(PoiItem poiItem) {
                selectedPoi = poiItem;
                // Keeps the camera move below from replacing the list with a nearby search around
                // the tapped place.
                searchOnCameraChange = false;
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        };
    }

    /**
     *  Reverse-geocodes the selected place and returns it as the activity result.
     */
    private void returnSelectedLocation() {
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The selected place, so that its township and coordinates are the ones sent.
        LatLonPoint latLonPoint = selectedPoi.getLatLonPoint();
        // Reverse geocode within 50 m of the point, in the AMap coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50 , GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                // A failed reverse geocode still returns the place, with no township.
                String township = code != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null ? "" : regeocodeResult.getRegeocodeAddress().getTownship();
                // Reuses the launching intent as the result, so extras already on it go back too.
                Intent intent = getIntent();
                ArrayList<String> placeFields = new ArrayList<>();
                placeFields.add(selectedPoi.getAdName());
                placeFields.add(township);
                placeFields.add(String.valueOf(latLonPoint.getLatitude()));
                placeFields.add(String.valueOf(latLonPoint.getLongitude()));
                placeFields.add(selectedPoi.getSnippet());
                // The order is fixed for the reader: area name, township, latitude, longitude,
                // snippet, all as placeFields, sent with result code 1006.
                intent.putStringArrayListExtra("数据传递",placeFields);
                setResult(1006,intent);
                finish();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {

            }
        });
    }


    private void initMap(Bundle savedInstanceState) {
        // Has to come before getMap, and is paired with onDestroy in initDestroy.
        binding.mapView.onCreate(savedInstanceState);
        map = binding.mapView.getMap();
        // Zooms to the default level before any fix; the first fix then pans to the device
        // position.
        map.animateCamera(CameraUpdateFactory.zoomTo(AppDefaults.defaultZoom));
        map.setOnMyLocationChangeListener(this);
        map.setMyLocationEnabled(true);
        map.setTouchPoiEnable(true);
        map.setOnCameraChangeListener(this);
        // The centre marker needs a loaded map to project the camera target to pixels, so it is
        // placed only once loading completes.
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                updateCenterMarker(false);
            }
        });
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        // Pinch zoom keeps the map centre fixed, so the centre marker stays on the searched point.
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setMyLocationButtonEnabled(false);
        myLocationStyle = new MyLocationStyle();
        // Fixes every 2000 ms until the first non-zero fix raises the interval in
        // onMyLocationChange.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_map_my_maker));
        myLocationStyle.showMyLocation(true);
        // Hides the fill of the accuracy circle.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        map.setMyLocationStyle(myLocationStyle);
    }


    private void initPoiSearch() {

        try {
            // poiQuery is still null here; searchPoi sets the real query before each search, and a
            // failure leaves poiSearch null.
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }
}
