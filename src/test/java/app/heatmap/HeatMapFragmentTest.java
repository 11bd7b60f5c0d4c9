/*
 * Robolectric tests drive the heat-map tab of the main activity against a local backend that
 * records every heat query it receives and answers with H3 cells. setUp resets statics, starts the
 * server and empties its query log. launch then builds the activity, confirms the notice dialog
 * and waits until the carrier list has loaded. Helpers grant location and feed a GPS fix, pick
 * popup rows, look up dialogs by tag and wait for the nth query. The tests check the query
 * filters, the camera and polygons on the map, toasts on server failure, the app-info dialog,
 * feedback routing and the location prompt tagged "101".
 */
package app.heatmap;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.PolygonOptions;
import com.evledex.richwifilib.ui.LoginActivity;
import com.evledex.richwifilib.ui.RichWiFiActivity;
import com.google.gson.JsonObject;
import com.uber.h3core.util.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.TestStatics;
import app.config.RequestCodes;
import app.dialog.PermissionPromptDialog;
import app.dialog.UserNoticeDialog;
import app.resources.ViewIds;
import app.util.MapMarkerHelper;
import app.util.PrefsManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HeatMapFragmentTest {
    private BackendServer server;
    private ActivityController<RichWiFiActivity> controller;
    private RichWiFiActivity activity;
    private HeatMapFragment fragment;

    @Before
    public void setUp() {
        TestStatics.reset();
        server = BackendServer.start();
        // The log is emptied so that awaitQuery counts only the requests made by the current test.
        server.heat.queries.clear();
    }

    /** Starts the app, agrees to the notice and waits until the heat tab has its enum lists. */
    private void launch() {
        controller = Robolectric.buildActivity(RichWiFiActivity.class).setup();
        activity = controller.get();
        // The main looper is idled so the notice dialog committed during setup is attached before
        // it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((UserNoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("UserNoticeDialog")).binding.confirmText.performClick();
        // A second idle lets the work triggered by confirming the notice run before the fragment
        // is read from the main container.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (HeatMapFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_main);
        // selectedTelecoms stays null until the enum lists arrive, so the filter texts can be
        // asserted once this wait ends.
        TestStatics.await(() -> fragment.selectedTelecoms != null);
    }

    /**
     * Idles first so a dialog committed by the last click can be found. Returns null when no
     * dialog carries the tag.
     */
    private PermissionPromptDialog prompt(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (PermissionPromptDialog) fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The size must equal count exactly and the last entry is returned, so awaitQuery(2) yields
     * the second query. A log that had already grown past count would not satisfy the wait.
     */
    private JsonObject awaitQuery(int count) {
        TestStatics.await(() -> server.heat.queries.size() == count);
        return server.heat.queries.get(count - 1);
    }

    /**
     * Idles so the popup list has bound its rows, then clicks the text view inside the row rather
     * than the row itself.
     */
    private static void pick(RecyclerView popupList, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        popupList.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.heat_enum_text).performClick();
    }

    /** Grants location with GPS on; the fix returned is reported through it by the caller. */
    private static LocationManager locationOn() {
        // Both permissions and the GPS provider must be set before launch for the first test's
        // assertNull(prompt("101")) to hold.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // This latitude is the value later asserted on the camera target and on the my-location
        // dot.
        fix.setLatitude(22.520922);
        fix.setLongitude(114.055198);
        return fix;
    }

    @Test
    public void enumsLoadAndALocationFixDrawsOneColouredPolygonPerCell() {
        // Location is on before launch, so no permission prompt appears, and the fix below
        // produces the first query with the default filters "All" and "G5" that match the labels
        // shown.
        LocationManager locationManager = locationOn();
        launch();
        assertEquals("全部运营商", fragment.binding.systemText.getText().toString());
        assertEquals("5G", fragment.binding.netTypeText.getText().toString());
        assertNull(prompt("101"));

        shadowOf(locationManager).simulateLocation(fix());
        JsonObject query = awaitQuery(1);
        assertEquals("All", query.get("telecoms").getAsString());
        assertEquals("G5", query.get("network").getAsString());
        assertEquals(22.520922, fragment.aMap.getCameraPosition().target.latitude, 1e-9);
        // the fix shows as the my-location dot
        assertEquals(22.520922, fragment.aMap.myLocation.getLatitude(), 1e-9);

        // The expected cells come from the server's answer to the same query. Polygons are
        // compared by index, so they must be drawn in the order the cells arrive.
        List<Map<String, Object>> cells = server.heat.cells(query);
        assertTrue(cells.size() > 1);
        TestStatics.await(() -> fragment.aMap.polygons.size() == cells.size());
        for (int i = 0; i < cells.size(); i++) {
            PolygonOptions polygon = fragment.aMap.polygons.get(i);
            int rsrp = ((Number) cells.get(i).get("rsrp")).intValue();
            assertEquals(MapMarkerHelper.getSignalColor(rsrp), polygon.fillColor);
            // The H3 boundary of each cell gives the expected corners, and the first vertex must
            // match the polygon's first point.
            LatLng corner = server.heat.h3.cellToBoundary((String) cells.get(i).get("h3")).get(0);
            assertEquals(6, polygon.points.size());
            assertEquals(corner.lat, polygon.points.get(0).latitude, 1e-9);
            assertEquals(corner.lng, polygon.points.get(0).longitude, 1e-9);
        }
        // an answer without cells leaves the drawn ones
        fragment.showHeatChart(null);
        // Passing null leaves the polygons from the previous answer in place, so their count is
        // unchanged.
        assertEquals(cells.size(), fragment.aMap.polygons.size());
    }

    @Test
    public void aFixKnownAtLaunchMovesTheMapBeforeTheListsAndTheCellsAreDrawnOnceTheyArrive() {
        // The fix is simulated before launch, so a location is already known when the fragment
        // starts. The query still waits for the lists, and the camera has moved by the time it is
        // read.
        shadowOf(locationOn()).simulateLocation(fix());
        launch();
        JsonObject query = awaitQuery(1);
        assertEquals("G5", query.get("network").getAsString());
        assertEquals(22.520922, fragment.aMap.getCameraPosition().target.latitude, 1e-9);
        int cells = server.heat.cells(query).size();
        assertTrue(cells > 1);
        TestStatics.await(() -> fragment.aMap.polygons.size() == cells);

        // closing the app takes the map and its location source down
        controller.destroy();
        // Destroying the activity clears the fragment's location listener.
        assertNull(fragment.locationListener);
    }

    @Test
    public void signalColourFollowsTheRsrpBands() {
        // The two arrays are parallel: rsrp[i] expects colour[i]. null and -111 share the first
        // colour, while -110 already gets a different one, so a band edge lies between -111 and
        // -110. Each further step of 10 up to -70 expects its own colour.
        Integer[] rsrp = {null, -111, -110, -100, -90, -80, -70};
        String[] colour = {"#50FA403F", "#50FA403F", "#80FF12D9", "#50FFE46A", "#5035DAFF", "#501EFFD5", "#5063FF5D"};
        for (int i = 0; i < rsrp.length; i++) {
            // The assertion message is the rsrp value, so a failure names the band that broke.
            assertEquals(String.valueOf(rsrp[i]), Color.parseColor(colour[i]), MapMarkerHelper.getSignalColor(rsrp[i]));
        }
    }

    @Test
    public void pickingInThePopupsAndRefreshReloadWithTheFilters() {
        launch();
        // Opening the network popup and picking position 1 sends "G4" and shows "4G", while the
        // carrier filter stays "All" and the popup closes.
        fragment.binding.netTypeText.performClick();
        assertTrue(fragment.popupWindow.isShowing());
        pick(fragment.networkList, 1);
        JsonObject query = awaitQuery(1);
        assertEquals("G4", query.get("network").getAsString());
        assertEquals("All", query.get("telecoms").getAsString());
        assertEquals("4G", fragment.binding.netTypeText.getText().toString());
        assertFalse(fragment.popupWindow.isShowing());

        fragment.binding.systemText.performClick();
        // Position 2 of the carrier list sends "CMCC". Network keeps "G4" from the earlier pick,
        // so the filters accumulate across popups.
        pick(fragment.telecomsList, 2);
        query = awaitQuery(2);
        assertEquals("CMCC", query.get("telecoms").getAsString());
        assertEquals("G4", query.get("network").getAsString());
        assertEquals("中国移动", fragment.binding.systemText.getText().toString());

        // Refresh resends the current filters unchanged, so the third query equals the second.
        fragment.binding.refreshIcon.performClick();
        assertEquals(query, awaitQuery(3));
    }

    @Test
    public void serverFailuresShowTheToast() {
        launch();
        // Stopping the server and clearing BackendServer.shared make the next request fail. Only
        // the toast prefix is checked, because the failure reason follows the colon.
        server.http.stop(0);
        BackendServer.shared = null;
        fragment.binding.refreshIcon.performClick();
        TestStatics.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("加载热力图数据失败,失败原因:"));

        // A fresh launch must also fail to load the enum lists, and the toast for the 5G list is
        // shown.
        Robolectric.buildActivity(RichWiFiActivity.class).setup();
        TestStatics.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("加载5G列表失败,失败原因:"));
    }

    @Test
    public void threeTapsOnTheAppInfoShowTheDialog() {
        launch();
        // Two taps show nothing and the third opens the dialog under an empty tag. The dialog
        // names the server base URL and hides its cancel button.
        fragment.binding.appInfoLayout.performClick();
        fragment.binding.appInfoLayout.performClick();
        assertNull(prompt(""));
        fragment.binding.appInfoLayout.performClick();
        PermissionPromptDialog info = prompt("");
        assertEquals("应用信息", info.binding.titleText.getText().toString());
        assertTrue(info.binding.contentText.getText().toString().contains("服务器访问地址:" + server.baseUrl));
        assertEquals(View.GONE, info.binding.cancelText.getVisibility());
    }

    @Test
    public void feedbackOpensLoginWhenLoggedOutElseTheFeedbackPage() {
        launch();
        // Without a stored TOKEN the tap starts LoginActivity. getNextStartedActivity consumes
        // each start, so the second check sees only the start made after the token was stored.
        fragment.binding.feedbackIcon.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PrefsManager.getInstance().put("TOKEN", "token");
        fragment.binding.feedbackIcon.performClick();
        assertEquals("com.evledex.richwifilib.ui.FeedbackInfoActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locateWithoutPermissionShowsThePrompt() {
        launch();
        // The first fix failed for want of permission, which already asked once.
        prompt("101").binding.cancelText.performClick();
        // Cancelling dismisses the prompt raised by the failed first fix.
        assertNull(prompt("101"));

        // With permission still missing, tapping locate raises the prompt again, and confirming it
        // requests permission with requestCodeLocation.
        fragment.binding.locationIcon.performClick();
        PermissionPromptDialog prompt = prompt("101");
        assertNotNull(prompt);
        prompt.binding.confirmText.performClick();
        assertEquals(RequestCodes.requestCodeLocation, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void confirmingThePromptOnceLocationIsGrantedAsksForNothing() {
        launch();
        prompt("101").binding.cancelText.performClick();
        fragment.binding.locationIcon.performClick();
        PermissionPromptDialog prompt = prompt("101");
        // The grant happens between showing and confirming, so confirming checks permission at
        // click time and records no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        prompt.binding.confirmText.performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
