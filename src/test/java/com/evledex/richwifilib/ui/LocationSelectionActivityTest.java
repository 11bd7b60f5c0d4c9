/*
 * Checks the place picker end to end. The feedback page opens the picker with request code 1005.
 * The picker lists places near a simulated GPS fix, narrows them by search text, and returns five
 * strings with code 1006. The feedback page then passes those strings to its web view as a
 * `PostPosition` JavaScript call. Two further tests cover a failed search, a failed reverse
 * geocode, and confirming with nothing selected.
 */
package com.evledex.richwifilib.ui;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.TestStatics;
import app.wifi.search.LocationSelectionAdapter;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectionActivityTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    /**
     * Reads the titles in adapter order straight from the list's adapter, so the assertions see
     * what the list holds right now.
     */
    private static List<String> titles(LocationSelectionActivity activity) {
        List<String> titles = new ArrayList<>();
        for (PoiItem item : ((LocationSelectionAdapter) activity.binding.locationList.getAdapter()).items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void thePagePicksAPlaceNearTheDeviceAndGetsItsOwnStreetAndCoordinatesPostedBack() {
        // A logged-in user is set up first with the token "token", and only then is the feedback
        // page built.
        FeedbackInfoActivityTest.logIn("token");
        FeedbackInfoActivity feedback = Robolectric.buildActivity(FeedbackInfoActivity.class).setup().get();
        // Idling lets the picker launch run, so `getNextStartedActivityForResult` can find it.
        feedback.SelectedPosition();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(1005, picker.requestCode);
        assertEquals(LocationSelectionActivity.class.getName(), picker.intent.getComponent().getClassName());

        // The permission, the enabled GPS provider and the fix are all in place before the picker
        // is built. The screen can therefore use the fix as soon as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // near 深圳市民中心, in 莲花街道
        fix.setLatitude(22.543);
        fix.setLongitude(114.059);
        shadowOf(locationManager).simulateLocation(fix);
        // The picker is built from the exact intent the feedback page started it with.
        ActivityController<LocationSelectionActivity> controller = Robolectric.buildActivity(LocationSelectionActivity.class, picker.intent).setup();
        LocationSelectionActivity activity = controller.get();
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        // the places within 1000 m of the fix, nearest first
        TestStatics.await(() -> titles(activity).size() == 4);
        // Four places come back, nearest first.
        assertEquals(Arrays.asList("深圳市民中心", "深圳图书馆", "福田站", "岗厦站"), titles(activity));

        // Typing "岗厦" narrows the four places down to the one station.
        activity.binding.searchInput.setText("岗厦");
        TestStatics.await(() -> titles(activity).size() == 1);
        assertEquals("岗厦站", titles(activity).get(0));

        activity.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        ShadowActivity result = shadowOf(activity);
        // The street in the result is the chosen place's own, "福田街道", not that of the area around
        // the fix. The five values come in this order: area, street, latitude, longitude, position
        // info.
        assertEquals(1006, result.getResultCode());
        assertEquals(Arrays.asList("福田区", "福田街道", "22.538", "114.065", "深南大道与彩田路口"),
                result.getResultIntent().getStringArrayListExtra("数据传递"));

        // The result is handed back to the feedback page. The page should emit one JSON object
        // holding the same five values under the keys areaName, street, latitude, longitude and
        // positionInfo, in that order.
        shadowOf(feedback).receiveResult(picker.intent, 1006, result.getResultIntent());
        assertEquals("javascript:PostPosition( {\"areaName\":\"福田区\",\"street\":\"福田街道\",\"latitude\":\"22.538\","
                + "\"longitude\":\"114.065\",\"positionInfo\":\"深南大道与彩田路口\"})", shadowOf(feedback.mWebView).getLastEvaluatedJavascript());

        // closing the screen stops the map's location updates
        controller.destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aFailedSearchKeepsTheListAndAFailedReverseGeocodeStillSendsThePlace() throws Exception {
        LocationSelectionActivity activity = Robolectric.buildActivity(LocationSelectionActivity.class, new Intent()).setup().get();
        // One successful search for "岗厦" comes first. A failure follows, with a null result and
        // code 1804, and the list must keep the earlier single place.
        activity.onPoiSearched(new PoiResult(PoiSearch.search(new PoiSearch.Query("岗厦", "", ""), null)), AMapException.CODE_AMAP_SUCCESS);
        activity.onPoiSearched(null, 1804);
        assertEquals(Arrays.asList("岗厦站"), titles(activity));

        // Confirming starts a reverse geocode. The private `geocodeSearch` field is read by
        // reflection so the test can deliver a failed answer to its listener.
        activity.binding.confirmButton.performClick();
        Field geocoder = LocationSelectionActivity.class.getDeclaredField("geocodeSearch");
        geocoder.setAccessible(true);
        ((GeocodeSearch) geocoder.get(activity)).listener.onRegeocodeSearched(null, 1804);
        assertTrue(activity.isFinishing());
        // After the failure the result is still sent and the screen finishes. Only the street is
        // left as an empty string.
        assertEquals(Arrays.asList("福田区", "", "22.538", "114.065", "深南大道与彩田路口"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("数据传递"));
    }

    @Test
    public void confirmWithNothingSelectedJustCloses() {
        LocationSelectionActivity activity = Robolectric.buildActivity(LocationSelectionActivity.class, new Intent()).setup().get();
        // With no place chosen, confirming finishes the screen without setting a result: the code
        // stays `RESULT_CANCELED` and there is no result intent.
        activity.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
