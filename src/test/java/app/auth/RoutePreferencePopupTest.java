/*
 * Tests the route-preference popup in three ways. Opening it must restore the settings saved
 * through NaviPreferences and the AMapNavi singleton. Each click must save the new value and
 * report it through NaviSettingsListener. The tests also check which strategy tabs may be selected
 * together. Every callback appends a readable line to told, so one string comparison checks both
 * the calls and their order. Opening a second popup after the clicks proves the values were
 * persisted, not only shown.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.MapStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class RoutePreferencePopupTest {

    private Context app;
    /**
     * Collects one entry per listener callback, across all popups opened in a test, in the order
     * the callbacks fire.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        TestStatics.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * moto selects the motorcycle variant. The tests show that this variant makes rl_broadcast and
     * the music mode view visible, while the car popup hides rl_broadcast.
     */
    private RoutePreferencePopup open(boolean moto) {
        RoutePreferencePopup popup = new RoutePreferencePopup(app, moto);
        popup.setListener(new RoutePreferencePopup.NaviSettingsListener() {
            @Override
            public void onDirectionChanged(int mode) {
                told.add("direction " + mode);
            }

            @Override
            public void onAutoScaleChanged(boolean checked) {
                told.add("scale " + checked);
            }

            @Override
            public void onBroadcastChanged(int broadcastMode) {
                told.add("broadcast " + broadcastMode);
            }

            @Override
            public void onMapStyleChanged(MapStyle style) {
                told.add("style " + style);
            }
        });
        return popup;
    }

    /** Which strategy tabs show selected. */
    private static String tabs(RoutePreferencePopup popup) {
        // Renders the four selection states as a string such as "[false, true, false, false]", so
        // a whole tab state fits one assertEquals.
        return Arrays.toString(new boolean[] {popup.ll_strategy_tab1.isSelected(), popup.ll_strategy_tab2.isSelected(),
                popup.ll_strategy_tab3.isSelected(), popup.ll_strategy_tab4.isSelected()});
    }

    @Test
    public void carPopupRestoresTheStoredSettingsAndEachClickSavesAndTells() {
        // Saves tab 2, broadcast mode 1, night style and direction mode 1 before opening, so the
        // popup must start from these values rather than its defaults.
        NaviPreferences.saveStrategyTab2(app, true);
        NaviPreferences.saveBroadcastMode(app, 1);
        NaviPreferences.saveDayNightMode(app, MapStyle.NIGHT.getValue());
        NaviPreferences.saveDirectionMode(app, 1);

        RoutePreferencePopup popup = open(false);
        assertEquals("[false, true, false, false]", tabs(popup));
        assertEquals(R.id.navi_sdk_rly_btn_center, popup.rg_broadcastModel.getCheckedRadioButtonId());
        // Opening also pushes the stored broadcast mode into the AMapNavi singleton, not only into
        // the radio group.
        assertEquals(1, AMapNavi.getInstance(app).broadcastMode);
        assertTrue(popup.nightText.isSelected());
        assertFalse(popup.autoModeText.isSelected());
        assertTrue(popup.radio2d.isSelected());
        assertTrue(popup.auto.isChecked());
        assertEquals(View.GONE, popup.rl_broadcast.getVisibility());

        // Five clicks produce four callbacks. Selecting tab 1 only saves, and the other clicks
        // report direction 2, DAY style, auto-scale off and broadcast 2 in click order.
        popup.ll_strategy_tab1.performClick();
        popup.radio3d.performClick();
        popup.dayText.performClick();
        popup.auto.performClick();
        popup.rbtn_left.performClick();
        assertEquals("[direction 2, style DAY, scale false, broadcast 2]", told.toString());
        assertEquals(2, AMapNavi.getInstance(app).broadcastMode);

        RoutePreferencePopup again = open(false);
        // Tab 1 is now selected alongside tab 2, which shows that car tabs can be combined.
        assertEquals("[true, true, false, false]", tabs(again));
        assertTrue(again.radio3d.isSelected());
        assertTrue(again.dayText.isSelected());
        assertFalse(again.auto.isChecked());
        assertEquals(R.id.navi_sdk_rly_btn_left, again.rg_broadcastModel.getCheckedRadioButtonId());

        // Tab 4 clears tabs 2 and 3; selecting tab 3 again clears tab 4.
        again.ll_strategy_tab3.performClick();
        // Tab 3 followed by tab 4 leaves tabs 1 and 4. Clicking tab 3 again clears tab 4, and
        // reopening the popup confirms that this result was saved.
        again.ll_strategy_tab4.performClick();
        assertEquals("[true, false, false, true]", tabs(again));
        again.ll_strategy_tab3.performClick();
        assertEquals("[true, false, true, false]", tabs(open(false)));
    }

    @Test
    public void motorcyclePopupKeepsExactlyOneTabAndItsMusicSettings() {
        // Sets the navigation page to motorcycle with voice assist enabled before opening, so the
        // motorcycle-only rows are expected to be visible.
        AmapNaviPage.getInstance().naviType = AmapNaviType.MOTORCYCLE;
        AmapNaviPage.getInstance().voiceAssistEnable = true;

        RoutePreferencePopup popup = open(true);
        assertEquals(View.VISIBLE, popup.rl_broadcast.getVisibility());
        assertEquals(View.VISIBLE, popup.root.findViewById(R.id.navi_music_mode_view).getVisibility());
        assertEquals("高德推荐", popup.tv_strategy_tab1.getText().toString());
        assertEquals("[true, false, false, false]", tabs(popup));

        // Unlike in the car popup, each motorcycle tab click replaces the previous tab, so exactly
        // one stays selected, and reopening shows the choice was saved.
        popup.ll_strategy_tab3.performClick();
        assertEquals("[false, false, true, false]", tabs(popup));
        popup.ll_strategy_tab4.performClick();
        assertEquals("[false, false, false, true]", tabs(open(true)));
        popup.ll_strategy_tab4.performClick();
        popup.ll_strategy_tab1.performClick();
        assertEquals("[true, false, false, false]", tabs(open(true)));

        // The call switch and the second music mode are written to AMapNavi as
        // listenToVoiceDuringCall true and controlMusicVolumeMode 1, and a reopened popup restores
        // both.
        popup.call_change.performClick();
        popup.modeRadio2.performClick();
        assertTrue(AMapNavi.getInstance(app).listenToVoiceDuringCall);
        assertEquals(1, AMapNavi.getInstance(app).controlMusicVolumeMode);
        RoutePreferencePopup again = open(true);
        assertTrue(again.call_change.isChecked());
        assertTrue(again.modeRadio2.isSelected());
        assertFalse(again.modeRadio1.isSelected());
    }

    @Test
    public void muteStopsSpeechAndUnmuteRestoresTheSpokenMode() {
        AMapNavi navi = AMapNavi.getInstance(app);
        // Turns on inner voice so that speech is running before mute is tried.
        navi.setUseInnerVoice(true, false);
        RoutePreferencePopup popup = open(true);
        assertTrue(navi.speaking);

        // The right button mutes: it stops speech, sets AmapRouteActivity.isMuteMode, reports
        // broadcast 3 and is saved as the checked button.
        popup.rbtn_right.performClick();
        assertFalse(navi.speaking);
        assertTrue(AmapRouteActivity.isMuteMode);
        assertEquals("[broadcast 3]", told.toString());
        assertEquals(R.id.navi_sdk_rly_btn_right, open(true).rg_broadcastModel.getCheckedRadioButtonId());

        // The left button unmutes and restores speech, and SCALE_BROADCAST_CHANGE holds 2 for the
        // spoken mode.
        popup.rbtn_left.performClick();
        assertTrue(navi.speaking);
        assertFalse(AmapRouteActivity.isMuteMode);
        assertEquals(2, NaviPreferences.getInt(app, "SCALE_BROADCAST_CHANGE", 0));
    }
}
