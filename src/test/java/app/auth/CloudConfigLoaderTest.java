/*
 * Tests how the cloud configuration is fetched and turned into stored preferences. The first test
 * runs the real start path against a local BackendServer and counts its config requests to check
 * the once-a-day refresh. The other tests feed hand-written JSON through ConfigParser.parse and
 * CloudConfigLoader.applyCloudConfig using the apply helper, then read the preferences back. Each
 * test first calls TestStatics.reset and takes the application context.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.ui.RichWiFiActivity;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.TestStatics;
import app.util.PrefsManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigLoaderTest {

    /**
     * The application context whose preferences the loader writes and the assertions read back.
     */
    private Context app;

    @Before
    public void setUp() {
        TestStatics.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Checks whether a key exists at all. This tells "never written" apart from "written with the
     * default value", which getBoolean and getInt would hide.
     */
    private boolean stored(String key) {
        return PreferenceUtils.preferences(app).contains(key);
    }

    /**
     * Reduces a millisecond time to a calendar day in the US-locale yyyy-MM-dd form. Two times a
     * few hours apart on the same day give the same string, so the stamp check ignores the time of
     * day.
     */
    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /**
     * Parses the answer as a server reply would be parsed and applies it directly, without the
     * network. A malformed answer surfaces as JSONException.
     */
    private void apply(String answer) throws JSONException {
        CloudConfigLoader.applyCloudConfig(app, ConfigParser.parse(answer));
    }

    @Test
    public void startLoadsTheServersSectionsAndRefreshesOncePerDay() {
        BackendServer server = BackendServer.start();
        // Request counts are measured from this baseline, so later checks compare differences
        // rather than totals.
        int before = server.config.requests.get();
        // Records the privacy agreement as accepted before the activity is built and set up.
        PrefsManager.getInstance().put("PRIVACY_AGREEMENT", "PRIVACY_AGREEMENT");
        // Setting up the activity starts the config load. The wait below holds until two requests
        // have arrived, a section has been stored and no OkHttp call is still running.
        Robolectric.buildActivity(RichWiFiActivity.class).setup();
        // The first load of the day asks once more (the refresh) and stamps today.
        TestStatics.await(() -> server.config.requests.get() == before + 2 && stored("tts_statistics_rate")
                && AppCommonModule.client.dispatcher().runningCallsCount() == 0);

        // These values come from the server's config answer. tts_statistics_rate, for example, is
        // stored as 10 and is also mirrored into TtsConfig.statisticsRate.
        assertTrue(PreferenceUtils.getBoolean(app, "is_exception_log_update", false));
        assertEquals(10, PreferenceUtils.getInt(app, "tts_statistics_rate", 0));
        assertEquals(10, TtsConfig.statisticsRate);
        assertFalse(stored("t_a_i"));
        assertFalse(PreferenceUtils.getBoolean(app, "tts_custom_forcible", true));
        assertFalse(PreferenceUtils.getBoolean(app, "eyrie_view_able", true));
        assertEquals(1500, PreferenceUtils.getInt(app, "route_dis_limit_ride_max", 0));
        assertEquals(5000, PreferenceUtils.getInt(app, "route_dis_limit_truck_max", 0));
        assertFalse(PreferenceUtils.getBoolean(app, "route_dis_limit_truck_able", true));
        assertTrue(PreferenceUtils.getBoolean(app, "pos_yaw_opt_able", false));
        assertTrue(PreferenceUtils.getBoolean(app, "so_cache_able", false));
        // Compares days rather than exact milliseconds, so the stamp written during the load
        // matches the current time unless the test straddles midnight.
        assertEquals(day(System.currentTimeMillis()), day(PreferenceUtils.getLong(app, "cloud_update_timestamp")));

        // Stamped today: the next load asks once, without a refresh.
        CloudConfigLoader.loadAuthConfigTask(app);
        // Waits only for the dispatcher to drain, then expects exactly one more request: before +
        // 2 from the first load plus one, with no refresh.
        TestStatics.await(() -> AppCommonModule.client.dispatcher().runningCallsCount() == 0);
        assertEquals(before + 3, server.config.requests.get());
    }

    @Test
    public void absentFieldsTakeTheirDefaults() throws JSONException {
        // Each listed section is an empty object, so every field in it falls back to the loader's
        // default. For example, route_dis_limit_ride_max becomes 1200 and route_dis_limit_walk_max
        // becomes 100.
        apply("{\"15F\":{},\"165\":{},\"15Q\":{},\"17E\":{},\"185\":{},\"18Z\":{},\"16V\":{}}");

        assertTrue(PreferenceUtils.getBoolean(app, "online_car_hailing_able", false));
        assertTrue(PreferenceUtils.getBoolean(app, "car_network_locate_able", false));
        assertFalse(PreferenceUtils.getBoolean(app, "car_network_locate_cache", true));
        assertTrue(PreferenceUtils.getBoolean(app, "tts_custom_forcible", false));
        assertTrue(PreferenceUtils.getBoolean(app, "full_link_log_debug_write", false));
        assertFalse(PreferenceUtils.getBoolean(app, "full_link_log_mobile", true));
        assertEquals(1200, PreferenceUtils.getInt(app, "route_dis_limit_ride_max", 0));
        assertEquals(100, PreferenceUtils.getInt(app, "route_dis_limit_walk_max", 0));
        assertTrue(PreferenceUtils.getBoolean(app, "pos_custom_config_able", false));
        assertFalse(PreferenceUtils.getBoolean(app, "pos_simple_log_able", true));
        assertFalse(PreferenceUtils.getBoolean(app, "so_cache_able", true));
        assertTrue(PreferenceUtils.getBoolean(app, "so_cache_filter", false));
        // No 11K section: the exception-log flag is left as it was.
        assertFalse(stored("is_exception_log_update"));
    }

    @Test
    public void strictOrBrokenSectionsAreSkippedAndTheOthersStored() throws JSONException {
        // The answer mixes several cases: a 14P section without bc, a 14Q section, a 15F that is a
        // string instead of an object, and two sections whose able flags are strings. The
        // assertions below show which of them still store values.
        apply("{\"14P\":{\"able\":true},\"14Q\":{\"sc\":\"opaque-sc\",\"ky\":\"opaque-ky\",\"able\":true},"
                + "\"15F\":\"broken\",\"17K\":{\"able\":\"false\"},\"186\":{\"able\":\"maybe\"}}");

        // 14P without "bc" stores nothing, and 14Q in the same step is skipped with it.
        assertFalse(stored("tts_statistics_able"));
        assertFalse(stored("t_a_i"));
        assertFalse(stored("online_car_hailing_able"));
        // Sections that survive still write their flags, and the update timestamp is written even
        // though other sections were skipped.
        assertFalse(PreferenceUtils.getBoolean(app, "tts_new_able", true));
        assertTrue(PreferenceUtils.getBoolean(app, "request_grid_cross_able", false));
        assertTrue(stored("cloud_update_timestamp"));

        // 14Q needs "able" and both values; they are stored as the config holds them.
        apply("{\"14Q\":{\"sc\":\"opaque-sc\",\"ky\":\"\",\"able\":true}}");
        assertFalse(stored("t_a_s"));
        apply("{\"14Q\":{\"sc\":\"opaque-sc\",\"ky\":\"opaque-ky\",\"able\":true}}");
        assertEquals("opaque-sc", PreferenceUtils.preferences(app).getString("t_a_s", null));
        assertTrue(PreferenceUtils.getBoolean(app, "tts_ali_able", false));
    }

    @Test
    public void soCacheSectionIsSkippedOnTheDevicesItIsDisabledFor() throws JSONException {
        // The dis list names this device's Build.MODEL among others, so the 16V section is skipped
        // and so_cache_able stays unwritten.
        apply("{\"16V\":{\"di\":\"1\",\"dis\":\"Other Phone, " + Build.MODEL + "\",\"able\":\"1\"}}");
        assertFalse(stored("so_cache_able"));

        // The model is not in the list now, so the section applies, and isFilter "0" stores
        // so_cache_filter as false.
        apply("{\"16V\":{\"di\":\"1\",\"dis\":\"Other Phone\",\"able\":\"1\",\"isFilter\":\"0\"}}");
        assertTrue(PreferenceUtils.getBoolean(app, "so_cache_able", false));
        assertFalse(PreferenceUtils.getBoolean(app, "so_cache_filter", true));
    }
}
