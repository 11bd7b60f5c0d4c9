/*
 * Builds a full-screen navigation settings popup covering broadcast mode, route strategy tabs, map
 * day/night style, map direction, auto scale and music/call voice options. The constructor
 * inflates one layout, binds each control group through its init method, then restores every
 * control from NaviPreferences through initSettings. Each click handler writes its choice to
 * NaviPreferences, pushes it to AMapNavi where relevant, and reports it to an optional
 * NaviSettingsListener. Strategy tabs follow one of two selection rules chosen by the page's navi
 * type, and night-mode switching only touches views when isMoto is set. A static countdown shared
 * by all instances is reset to 10 on touches and broadcast changes.
 */
package app.auth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.view.nightmode.NightMode;
import com.amap.api.navi.view.nightmode.NightModeCheckBox;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeRadioButton;
import com.amap.api.navi.view.nightmode.NightModeTextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 同时继承 NightMode 接口
 */
public final class RoutePreferencePopup extends PopupWindow implements NightMode {
    /**
     * Selection state of the four strategy tabs; these flags, not the views, are the source of
     * truth that click handlers toggle and then copy into setSelected.
     */
    public boolean tab1Select;
    public boolean tab2Select;
    public boolean tab3Select;
    public boolean tab4Select;
    public Context context;
    public Resources resources;
    /**
     * Static, so every popup instance in the process shares one countdown; resetCountdown restores
     * it to 10 and decrementCountdown lowers it by one with no lower bound.
     */
    public static int countdown = 10;
    public NaviSettingsListener naviSettingsListener;
    public RadioGroup rg_broadcastModel;

    /**
     * Set from the constructor argument and separate from AmapNaviPage's navi type; it decides
     * section visibility, theme drawable loading and whether processNightMode does anything, while
     * the navi type decides strategy rules.
     */
    public boolean isMoto;
    public NightModeLinearLayout root;
    public NightModeLinearLayout strategyRootLayout;
    public NightModeLinearLayout mapStyleLayout;
    public NightModeLinearLayout rl_broadcast;
    public NightModeLinearLayout ll_strategy_tab1;
    public NightModeLinearLayout ll_strategy_tab2;
    public NightModeLinearLayout ll_strategy_tab3;
    public NightModeLinearLayout ll_strategy_tab4;
    public NightModeImageView iv_strategy_tab1;
    public NightModeImageView iv_strategy_tab2;
    public NightModeImageView iv_strategy_tab3;
    public NightModeImageView iv_strategy_tab4;
    public NightModeTextView tv_strategy_tab1;
    public NightModeTextView tv_strategy_tab2;
    public NightModeTextView tv_strategy_tab3;
    public NightModeTextView tv_strategy_tab4;
    public NightModeRadioButton rbtn_left;
    public NightModeRadioButton rbtn_center;
    public NightModeRadioButton rbtn_right;
    public NightModeCheckBox auto;
    public NightModeRadioButton radio2d;
    public NightModeRadioButton radio3d;
    public NightModeLinearLayout navMode;
    public NightModeLinearLayout dayNightModeLayout;
    /**
     * Pair used by applyMotoStyle to show the first tab's image in its selected or unselected form
     * according to tab1Select.
     */
    public Drawable recommendDrawableSelect;
    public Drawable recommendDrawableUnSelect;
    public NightModeCheckBox call_change;
    public NightModeRadioButton modeRadio1;
    public NightModeRadioButton modeRadio2;
    public NightModeTextView autoModeText;
    public NightModeTextView dayText;
    public NightModeTextView nightText;

    public RoutePreferencePopup(Context ctx, boolean isMotorBike) {
        context = ctx;
        resources = NaviResourceHelper.getResources(ctx);

        // Must be assigned before chooseThemeDrawables, which returns early when isMoto is true.
        isMoto = isMotorBike;

        chooseThemeDrawables();

        // Touch interceptor
        setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every touch inside the popup restarts the shared countdown; returning false
                    // leaves the touch to be handled normally by the popup's views.
                    resetCountdown();
                    return false;
                }
            });

        // All later lookups go through root, so every field bound by findViewById below depends on
        // this layout containing those ids.
        root = (NightModeLinearLayout) NaviResourceHelper.inflate(ctx, R.layout.amap_navi_lbs_route_foot_layout_strategy, null);
        strategyRootLayout = root.findViewById(R.id.navi_sdk_layout_strategy);
        rl_broadcast = root.findViewById(R.id.navi_sdk_rly_broadcast);
        navMode = root.findViewById(R.id.navigation_mode_view);
        dayNightModeLayout = root.findViewById(R.id.navigation_dayNight_mode);
        recommendDrawableSelect = resources.getDrawable(R.drawable.amap_navi_preference_recommend_press);
        recommendDrawableUnSelect = resources.getDrawable(R.drawable.amap_navi_preference_recommend);

        // The music mode section is only made visible when voice assist is enabled and isMoto is
        // set; otherwise its visibility is left as the layout defines it.
        boolean showVoiceAssist = AmapNaviPage.getInstance().showVoiceAssistEnable();
        if (showVoiceAssist && isMoto) {
            root.findViewById(R.id.navi_music_mode_view).setVisibility(View.VISIBLE);
        }
        // Broadcast, navigation mode and day/night sections are shown only when isMoto is set.
        if (!isMoto) {
            rl_broadcast.setVisibility(View.GONE);
            navMode.setVisibility(View.GONE);
            dayNightModeLayout.setVisibility(View.GONE);
        } else {
            rl_broadcast.setVisibility(View.VISIBLE);
            navMode.setVisibility(View.VISIBLE);
            dayNightModeLayout.setVisibility(View.VISIBLE);
        }


        Button selectCompletedBtn = root.findViewById(R.id.navi_sdk_strategy_select_complete);
        selectCompletedBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Errors from dismiss are printed and swallowed so the click handler never throws.
                try{
                    dismiss();
                }catch(Throwable e){
                    e.printStackTrace();
                }
            }
        });

        // Each init method binds its own view fields and listeners; they must all run before
        // initSettings, which reads those fields to restore saved state.
        initBroadcastControls();
        initStrategyTabs();
        initMapStyleControls();
        initDirectionControls();
        bindAutoScaleCheck();
        initMusicControls();

        // Loads saved values into the controls; it also sets tab1Select, which applyMotoStyle
        // below relies on.
        initSettings(ctx);


        setContentView(root);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Together with the background drawable, this lets PopupWindow dismiss on touches outside
        // its content.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        applyMotoStyle(ctx);
    }

    /**
     * Binds the two direction radios to one listener; the head-up radio maps to mode 2 and the
     * north-up radio to mode 1, the same values initDirectionMode reads back.
     */
    public void initDirectionControls() {
        radio3d = root.findViewById(R.id.navigation_3d_up_radio_btn);
        radio2d = root.findViewById(R.id.navigation_2d_north_radio_btn);

        View.OnClickListener c = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at 2, so a click from any other id still saves and reports mode 2.
                int mode = 2;
                if (v.getId() == R.id.navigation_3d_up_radio_btn) {
                    radio3d.setSelected(true);
                    radio2d.setSelected(false);
                    mode = 2;
                } else if (v.getId() == R.id.navigation_2d_north_radio_btn) {
                    radio3d.setSelected(false);
                    radio2d.setSelected(true);
                    mode = 1;
                }
                NaviPreferences.saveDirectionMode(v.getContext(), mode);
                if (naviSettingsListener != null) {
                    naviSettingsListener.onDirectionChanged(mode);
                }
            }
        };

        radio3d.setOnClickListener(c);
        radio2d.setOnClickListener(c);
    }

    /**
     * Applies only when the page's navi type is MOTORCYCLE, regardless of isMoto; it replaces the
     * first tab's day and night images and picks its current image from tab1Select, so it has to
     * run after initStrategyState.
     */
    public void applyMotoStyle(Context ctx) {
        if (AmapNaviPage.getInstance().getNaviType() != AmapNaviType.MOTORCYCLE) {
            return;
        }
        iv_strategy_tab1.setDayModeImage(NaviResourceHelper.getResources(ctx).getDrawable(R.drawable.ns_preference_default_moto_selector_day));
        iv_strategy_tab1.setNightModeImage(NaviResourceHelper.getResources(ctx).getDrawable(R.drawable.ns_preference_default_moto_selector_night));
        iv_strategy_tab1.setImageDrawable(tab1Select ? recommendDrawableSelect : recommendDrawableUnSelect);
        iv_strategy_tab1.processNightMode(false);
        tv_strategy_tab1.setText("高德推荐");
    }

    /**
     * The listener is created before the three text views are looked up; it reads the fields at
     * click time, by which point they are assigned.
     */
    public void initMapStyleControls() {

        View.OnClickListener c = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to AUTO, so a click from an unexpected id saves and reports AUTO
                // without changing any text selection.
                MapStyle userSelectedStyle = MapStyle.AUTO;
                if (v.getId() == R.id.navi_sdk_nightmode_select_auto) {
                    userSelectedStyle = MapStyle.AUTO;
                    autoModeText.setSelected(true);
                    dayText.setSelected(false);
                    nightText.setSelected(false);
                } else if (v.getId() == R.id.navi_sdk_nightmode_select_day) {
                    userSelectedStyle = MapStyle.DAY;
                    autoModeText.setSelected(false);
                    dayText.setSelected(true);
                    nightText.setSelected(false);
                } else if (v.getId() == R.id.navi_sdk_nightmode_select_night) {
                    userSelectedStyle = MapStyle.NIGHT;
                    autoModeText.setSelected(false);
                    dayText.setSelected(false);
                    nightText.setSelected(true);
                }
                // Stored as the MapStyle integer value under the key initMapStyle reads back.
                NaviPreferences.saveDayNightMode(v.getContext(), userSelectedStyle.getValue());
                if (naviSettingsListener != null) {
                    naviSettingsListener.onMapStyleChanged(userSelectedStyle);
                }
            }
        };

        autoModeText = root.findViewById(R.id.navi_sdk_nightmode_select_auto);
        autoModeText.setOnClickListener(c);
        dayText = root.findViewById(R.id.navi_sdk_nightmode_select_day);
        dayText.setOnClickListener(c);
        nightText = root.findViewById(R.id.navi_sdk_nightmode_select_night);
        nightText.setOnClickListener(c);
    }

    /**
     * All four tabs share one listener that branches on the page's navi type at click time:
     * MOTORCYCLE uses the exclusive rules of selectMotoStrategy, every other type uses the
     * independent toggles of selectStrategy.
     */
    public void initStrategyTabs() {
        ll_strategy_tab1 = root.findViewById(R.id.navi_sdk_strategy_select_tab1);
        ll_strategy_tab2 = root.findViewById(R.id.navi_sdk_strategy_select_tab2);
        ll_strategy_tab3 = root.findViewById(R.id.navi_sdk_strategy_select_tab3);
        ll_strategy_tab4 = root.findViewById(R.id.navi_sdk_strategy_select_tab4);
        iv_strategy_tab1 = root.findViewById(R.id.navi_sdk_strategy_select_tab1_image);
        iv_strategy_tab2 = root.findViewById(R.id.navi_sdk_strategy_select_tab2_image);
        iv_strategy_tab3 = root.findViewById(R.id.navi_sdk_strategy_select_tab3_image);
        iv_strategy_tab4 = root.findViewById(R.id.navi_sdk_strategy_select_tab4_image);
        tv_strategy_tab1 = root.findViewById(R.id.navi_sdk_strategy_select_tab1_text);
        tv_strategy_tab2 = root.findViewById(R.id.navi_sdk_strategy_select_tab2_text);
        tv_strategy_tab3 = root.findViewById(R.id.navi_sdk_strategy_select_tab3_text);
        tv_strategy_tab4 = root.findViewById(R.id.navi_sdk_strategy_select_tab4_text);

        View.OnClickListener c = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
                        selectMotoStrategy(v.getId());
                        return;
                    }
                    selectStrategy(v.getId());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };

        ll_strategy_tab1.setOnClickListener(c);
        ll_strategy_tab2.setOnClickListener(c);
        ll_strategy_tab3.setOnClickListener(c);
        ll_strategy_tab4.setOnClickListener(c);


        // When the page hides strategy preferences, the broadcast section's top margin is zeroed
        // so it sits at the top; the cast requires rl_broadcast's layout params to be
        // LinearLayout.LayoutParams, otherwise it throws ClassCastException.
        if (!AmapNaviPage.getInstance().isShowRouteStrategyPreferenceView()) {
            strategyRootLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams sdkLp = (LinearLayout.LayoutParams)rl_broadcast.getLayoutParams();
            sdkLp.topMargin = 0;
            rl_broadcast.setLayoutParams(sdkLp);

        }

        // Without isMoto, each tab's container, image and text is given processNightMode(false)
        // once here, since processNightMode on this popup returns early in that case.
        if (!isMoto) {
            ll_strategy_tab1.processNightMode(false);
            iv_strategy_tab1.processNightMode(false);
            tv_strategy_tab1.processNightMode(false);
            ll_strategy_tab2.processNightMode(false);
            iv_strategy_tab2.processNightMode(false);
            tv_strategy_tab2.processNightMode(false);
            ll_strategy_tab3.processNightMode(false);
            iv_strategy_tab3.processNightMode(false);
            tv_strategy_tab3.processNightMode(false);
            ll_strategy_tab4.processNightMode(false);
            iv_strategy_tab4.processNightMode(false);
            tv_strategy_tab4.processNightMode(false);

        }
    }

    /**
     * Maps the three broadcast buttons to modes: left is 2, center is 1 and right is 3, which
     * setBroadcastMode treats as mute.
     */
    public void initBroadcastControls() {
        rg_broadcastModel = root.findViewById(R.id.navi_sdk_rg_broadcast_model);
        rbtn_left = root.findViewById(R.id.navi_sdk_rly_btn_left);
        rbtn_center = root.findViewById(R.id.navi_sdk_rly_btn_center);
        rbtn_right = root.findViewById(R.id.navi_sdk_rly_btn_right);

        View.OnClickListener c = new View.OnClickListener() {
            @Override public void onClick(View v) {
                int mode = -1;
                if (v.getId() == R.id.navi_sdk_rly_btn_left) {
                    mode = 2;
                } else if (v.getId() == R.id.navi_sdk_rly_btn_center) {
                    mode = 1;
                } else if (v.getId() == R.id.navi_sdk_rly_btn_right) {
                    mode = 3;
                }
                setBroadcastMode(mode);
            }
        };

        rbtn_left.setOnClickListener(c);
        rbtn_center.setOnClickListener(c);
        rbtn_right.setOnClickListener(c);
    }

    /**
     * A mute flag on AmapRouteActivity takes priority and restores mode 3; otherwise the stored
     * value is used, defaulting to 2. For example, isMuteMode false with nothing saved gives 2 and
     * checks the left button.
     */
    public void restoreBroadcastMode(){
        int bcMode = AmapRouteActivity.isMuteMode ? 3 : NaviPreferences.getInt(context,
            "SCALE_BROADCAST_CHANGE", 2);
        setBroadcastMode(bcMode);
    }

    public void loadDayDrawables() {
        resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg);
        resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press);
    }

    public void loadWhiteDrawables() {
        Color.parseColor("#7F202022");
        Color.parseColor("#CC202022");
        resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg_white);
        resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_white);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press_white);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_white);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press_white);
    }

    public void loadBlackDrawables() {
        resources.getDrawable(R.drawable.amap_navi_route_select_tab_bg_black);
        resources.getDrawable(R.drawable.amap_navi_strategy_select_tab_bg_pressed_black);
        Color.parseColor("#B4343437");
        Color.parseColor("#FF343437");
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_black);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_jam_press_black);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_black);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_fee_press_black);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_black);
        resources.getDrawable(R.drawable.amap_navi_preference_avoid_highway_press_black);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_black);
        resources.getDrawable(R.drawable.amap_navi_preference_highway_preferred_press_black);
    }

    /**
     * Does nothing when isMoto is set; otherwise compares the theme color resource against two
     * color ids to choose the black set, the white set, or by default the day set.
     */
    public void chooseThemeDrawables() {
        if (isMoto) {
            return;
        }

        int themeColor = NaviResourceHelper.themeColorRes;
        if (themeColor == com.szcity.wifi.R.color.abc_btn_colored_text_material) {
            loadBlackDrawables();
            return;
        }
        if (themeColor == com.szcity.wifi.R.color.abc_btn_colored_borderless_text_material) {
            loadWhiteDrawables();
            return;
        }
        loadDayDrawables();
    }

    /**
     * Mode 3 means mute: it checks the right button but leaves the saved broadcast mode and
     * AMapNavi's broadcast mode untouched, so the last non-mute mode survives. Mode 2 checks the
     * left button and any other value the center; both are saved and applied. For mode 1: center
     * checked, 1 saved and applied, mute saved as false, and speech started if inner voice is in
     * use.
     */
    public void setBroadcastMode(int mode) {
        boolean mute = 3 == mode;// 是否静音
        try {
            {
                final AMapNavi navi = AMapNavi.getInstance(context);
                resetCountdown();
                if (mute) {
                    rg_broadcastModel.check(R.id.navi_sdk_rly_btn_right);
                } else {
                    rg_broadcastModel.check(mode == 2 ? R.id.navi_sdk_rly_btn_left
                        : R.id.navi_sdk_rly_btn_center);
                    NaviPreferences.saveBroadcastMode(context, mode);
                    navi.setBroadcastMode(mode);
                }
                // The mute flag is saved for every mode, separately from the broadcast mode
                // itself.
                NaviPreferences.saveMuteMode(context, mute);
                // Speech is only started or stopped when AMapNavi reports it uses its inner voice.
                if (navi.getIsUseInnerVoice()){
                    if (mute) {
                        navi.stopSpeak();
                    }else{
                        navi.startSpeak();
                    }
                }

                if (naviSettingsListener != null) {
                    // The listener receives the raw mode, including 3 for mute.
                    naviSettingsListener.onBroadcastChanged(mode);
                }


                FullLinkLogger.d("composite", "broadcast:" + mode);
            }
        } catch (Throwable e) {
            // Any failure is printed and swallowed; steps after the throwing call are skipped, so
            // the radio state and saved values may be only partly updated.
            e.printStackTrace();
        }
    }

    /**
     * Restores each control group from saved preferences; every view field it touches must already
     * be bound by the init methods called before it in the constructor.
     */
    public void initSettings(Context ctx) {
        restoreBroadcastMode();
        initStrategyState(ctx);
        initMapStyle(ctx);
        initDirectionMode(ctx);
        initAutoScale(ctx);
        initMusicSettings(ctx);
    }

    public void setListener(NaviSettingsListener listener) {
        naviSettingsListener = listener;
    }

    /**
     * Depth-first walk that adds each NightMode child before descending into it; a ViewGroup that
     * is also NightMode is both added and traversed. The parent itself is not added.
     */
    public void collectNightModeViews(List<NightMode> cachedList, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View c = parent.getChildAt(i);
            if (c instanceof NightMode) {
                cachedList.add((NightMode) c);
            }
            if (c instanceof ViewGroup) {
                collectNightModeViews(cachedList, (ViewGroup) c);
            }
        }
    }

    public void initAutoScale(Context ctx) {
        // Defaults to checked when nothing has been saved.
        boolean checked = NaviPreferences.getBoolean(ctx, "SCALE_AUTO_CHANGE", true);
        auto.setChecked(checked);
    }

    /**
     * Non-motorcycle rule: each tab toggles independently, except that tab4 cannot stay on with
     * tab2 or tab3. Enabling tab2 while tab4 is on clicks tab4, whose nested call turns tab4 off
     * and saves it; the nested check then fails, so the recursion stops after one level. Enabling
     * tab4 with tab2 and tab3 on clicks tab3 then tab2, turning both off. Always returns false.
     */
    public boolean selectStrategy(int id) {
        if (id == R.id.navi_sdk_strategy_select_tab1) {
            tab1Select = !tab1Select;
            NaviPreferences.saveStrategyTab1(context, tab1Select);
            ll_strategy_tab1.setSelected(tab1Select);
        } else if (id == R.id.navi_sdk_strategy_select_tab2) {
            tab2Select = !tab2Select;
            NaviPreferences.saveStrategyTab2(context, tab2Select);
            if (tab2Select && tab4Select) {
                ll_strategy_tab4.performClick();
            }
            ll_strategy_tab2.setSelected(tab2Select);
        } else if (id == R.id.navi_sdk_strategy_select_tab3) {
            tab3Select = !tab3Select;
            NaviPreferences.saveStrategyTab3(context, tab3Select);
            if (tab3Select && tab4Select) {
                ll_strategy_tab4.performClick();
            }
            ll_strategy_tab3.setSelected(tab3Select);
        } else if (id == R.id.navi_sdk_strategy_select_tab4) {
            tab4Select = !tab4Select;
            NaviPreferences.saveStrategyTab4(context, tab4Select);
            if (tab4Select && tab3Select) {
                ll_strategy_tab3.performClick();
            }
            if (tab4Select && tab2Select) {
                ll_strategy_tab2.performClick();
            }
            ll_strategy_tab4.setSelected(tab4Select);
        }
        return false;
    }

    /**
     * A stored MUSIC_VOLUME_MODE of 1 selects the second radio; any other value, including the
     * default 0, selects the first.
     */
    public void initMusicSettings(Context context) {
        boolean listenDuringCall = NaviPreferences.getBoolean(context, "LISTEN_TO_VOICE_DURING_CALL", false);
        boolean isMusicVolumeMode = NaviPreferences.getInt(context, "MUSIC_VOLUME_MODE", 0) == 1;
        call_change.setChecked(listenDuringCall);
        modeRadio2.setSelected(isMusicVolumeMode);
        modeRadio1.setSelected(!isMusicVolumeMode);
    }

    /**
     * Motorcycle rule: after any call with one of the four tab ids exactly one flag is true.
     * Clicking the already selected tab1 returns at once without saving; tabs 2 to 4 toggle, and
     * turning one off falls back to tab1. For example, with tab3 on, clicking tab3 clears it and
     * sets tab1. Every other path saves all four flags and refreshes all four views, then returns
     * true.
     */
    public boolean selectMotoStrategy(int id) {
        if (id == R.id.navi_sdk_strategy_select_tab1) {
            if (tab1Select) {
                return true;
            } else {
                    tab1Select = true;
                    tab2Select = false;
                    tab3Select = false;
                    tab4Select = false;

            }
        } else if (id == R.id.navi_sdk_strategy_select_tab2) {
            tab2Select = !tab2Select;
            if (tab2Select) {
                tab1Select = false;
            } else {
                tab1Select = true;
            }
            tab3Select = false;
            tab4Select = false;
        } else if (id == R.id.navi_sdk_strategy_select_tab3) {
            tab3Select = !tab3Select;
            if (tab3Select) {
                tab1Select = false;
            } else {
                tab1Select = true;
            }
            tab2Select = false;
            tab4Select = false;
        } else if (id == R.id.navi_sdk_strategy_select_tab4) {
            tab4Select = !tab4Select;
            if (tab4Select) {
                tab1Select = false;
            } else {
                tab1Select = true;
            }
            tab2Select = false;
            tab3Select = false;
        }

        NaviPreferences.saveMotoStrategyTab1(context, tab1Select);
        NaviPreferences.saveMotoStrategyTab2(context, tab2Select);
        NaviPreferences.saveMotoStrategyTab3(context, tab3Select);
        NaviPreferences.saveMotoStrategyTab4(context, tab4Select);
        ll_strategy_tab1.setSelected(tab1Select);
        ll_strategy_tab2.setSelected(tab2Select);
        ll_strategy_tab3.setSelected(tab3Select);
        ll_strategy_tab4.setSelected(tab4Select);
        return true;
    }

    /**
     * Only acts when isMoto is set and the theme color is neither of the two colored themes; then
     * it rebuilds the view list on each call and forwards the night flag to every NightMode view
     * found.
     */
    @Override public void processNightMode(boolean isNightMode) {
        if (!isMoto) {
            return;
        }

        int themeColor = NaviResourceHelper.themeColorRes;
        if (themeColor == com.szcity.wifi.R.color.abc_btn_colored_text_material
                || themeColor == com.szcity.wifi.R.color.abc_btn_colored_borderless_text_material) {
            return;
        }

        List<NightMode> nightModeViews = getNightModeViews();
        for (NightMode n : nightModeViews) {
            if (n != null) {
                n.processNightMode(isNightMode);
            }
        }
    }

    /**
     * Root goes first, followed by its descendants in depth-first order; root is not added twice
     * because collectNightModeViews only walks its children.
     */
    public List<NightMode> getNightModeViews() {
        List<NightMode> res = new LinkedList<NightMode>();
        res.add(root);
        collectNightModeViews(res, root);
        return res;
    }

    public void initDirectionMode(Context context) {
        // Stored value 2 selects the head-up radio and 1 the north-up radio; any other stored
        // value leaves both radios as they are.
        int mode = NaviPreferences.getInt(context, "CAR_DIRECTION_MODE", 2);
        if (mode == 2) {
            radio3d.setSelected(true);
            radio2d.setSelected(false);
        } else if (mode == 1) {
            radio3d.setSelected(false);
            radio2d.setSelected(true);
        }
    }

    /**
     * The checkbox toggles its checked state before the click listener runs, so isChecked already
     * returns the new value that is saved and reported.
     */
    public void bindAutoScaleCheck() {
        auto = root.findViewById(R.id.chk_scale_auto_change);
        auto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                NaviPreferences.saveAutoScale(v.getContext(), auto.isChecked());
                if (naviSettingsListener != null) {
                    naviSettingsListener.onAutoScaleChanged(auto.isChecked());
                }
            }
        });
    }

    public void initMapStyle(Context ctx) {
        // Defaults to AUTO; exactly one of the three texts ends up selected when the stored value
        // matches one of the styles, and none when it matches none.
        final int mapStyle = NaviPreferences.getInt(ctx, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
        autoModeText.setSelected(mapStyle == MapStyle.AUTO.getValue());
        dayText.setSelected(mapStyle == MapStyle.DAY.getValue());
        nightText.setSelected(mapStyle == MapStyle.NIGHT.getValue());
    }

    public void initMusicControls() {
        call_change = root.findViewById(R.id.call_change);
        modeRadio2 = root.findViewById(R.id.navi_music_mode_2);
        modeRadio1 = root.findViewById(R.id.navi_music_mode_1);

        // One listener serves the call checkbox and both music radios; any click not from
        // call_change is treated as a music radio, where the second radio means volume mode 1 and
        // any other id means 0.
        View.OnClickListener c = new View.OnClickListener() {
            @Override public void onClick(View v) {
                try {
                    final AMapNavi navi = AMapNavi.getInstance(v.getContext());
                    if (v.getId() == R.id.call_change) {
                        // The checkbox has already toggled when this runs, so isChecked is the new
                        // state applied to AMapNavi and saved.
                        navi.setListenToVoiceDuringCall(call_change.isChecked());
                        NaviPreferences.saveListenToVoiceDuringCall(v.getContext(), call_change.isChecked());
                        if (naviSettingsListener != null) {
                            getListener(RoutePreferencePopup.this);
                        }
                    } else {
                        boolean volumeMode = v.getId() == R.id.navi_music_mode_2;
                        modeRadio2.setSelected(volumeMode);
                        modeRadio1.setSelected(!volumeMode);
                        navi.setControlMusicVolumeMode(volumeMode ? 1 : 0);
                        NaviPreferences.saveMusicVolumeMode(v.getContext(), volumeMode ? 1 : 0);
                        if (naviSettingsListener != null) {
                            getListener(RoutePreferencePopup.this);
                        }
                    }
                } catch (Exception e) {
                    // Only Exception is caught here, unlike the Throwable catches elsewhere in
                    // this class.
                    e.printStackTrace();
                }
            }
        };
        call_change.setOnClickListener(c);
        modeRadio2.setOnClickListener(c);
        modeRadio1.setOnClickListener(c);
    }

    /**
     * The page's navi type, not isMoto, selects the key set: motorcycle keys default to tab1 on
     * and the rest off, while other types read each tab through getFlag.
     */
    public void initStrategyState(Context ctx) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            tab1Select =
                NaviPreferences.getBoolean(ctx, "NAVI_STRATEGY_TAB1_MOTO",
                    true);
            ll_strategy_tab1.setSelected(tab1Select);
            tab2Select =
                NaviPreferences.getBoolean(ctx, "NAVI_STRATEGY_TAB2_MOTO",
                    false);
            ll_strategy_tab2.setSelected(tab2Select);
            tab3Select =
                NaviPreferences.getBoolean(ctx, "NAVI_STRATEGY_TAB3_MOTO",
                    false);
            ll_strategy_tab3.setSelected(tab3Select);
            tab4Select =
                NaviPreferences.getBoolean(ctx, "NAVI_STRATEGY_TAB4_MOTO",
                    false);
            ll_strategy_tab4.setSelected(tab4Select);
            return;
        }

        tab1Select = NaviPreferences.getFlag(ctx, "NAVI_STRATEGY_TAB1");
        ll_strategy_tab1.setSelected(tab1Select);
        tab2Select = NaviPreferences.getFlag(ctx, "NAVI_STRATEGY_TAB2");
        ll_strategy_tab2.setSelected(tab2Select);
        tab3Select = NaviPreferences.getFlag(ctx, "NAVI_STRATEGY_TAB3");
        ll_strategy_tab3.setSelected(tab3Select);
        tab4Select = NaviPreferences.getFlag(ctx, "NAVI_STRATEGY_TAB4");
        ll_strategy_tab4.setSelected(tab4Select);
    }

    /**
     * Receives each setting after it has been saved; direction uses 1 or 2 and broadcast passes
     * the raw mode, 3 meaning mute.
     */
    public interface NaviSettingsListener {
        void onDirectionChanged(int mode);

        void onAutoScaleChanged(boolean checked);

        void onBroadcastChanged(int broadcastMode);

        void onMapStyleChanged(MapStyle style);
    }

    /**
     * Called from the touch interceptor and from setBroadcastMode, so any interaction restarts the
     * shared countdown.
     */
    public static void resetCountdown() {
        countdown = 10;
    }

    public static void decrementCountdown() {
        countdown--;
    }

    public static int getCountdown() {
        return countdown;
    }

    /**
     * Static entry points that run the strategy selection rules on a given popup, bypassing the
     * tab click listener and its navi type check.
     */
    public static boolean accessSelectMotoStrategy(RoutePreferencePopup p, int id) {
        return p.selectMotoStrategy(id);
    }

    public static boolean accessSelectStrategy(RoutePreferencePopup p, int id) {
        return p.selectStrategy(id);
    }

    /**
     * Static accessors returning the popup's view fields and listener as they stand; they are
     * assigned during construction, and the listener stays null until setListener is called.
     */
    public static NightModeCheckBox getAutoScaleCheck(RoutePreferencePopup p) {
        return p.auto;
    }

    public static NaviSettingsListener getListener(RoutePreferencePopup p) {
        return p.naviSettingsListener;
    }

    public static NightModeCheckBox getCallChangeCheck(RoutePreferencePopup p) {
        return p.call_change;
    }

    public static NightModeRadioButton getHeadUpRadio(RoutePreferencePopup p) {
        return p.radio3d;
    }

    public static NightModeRadioButton getNorthUpRadio(RoutePreferencePopup p) {
        return p.radio2d;
    }

    public static NightModeTextView getAutoModeText(RoutePreferencePopup p) {
        return p.autoModeText;
    }

    public static NightModeTextView getDayModeText(RoutePreferencePopup p) {
        return p.dayText;
    }

    public static NightModeTextView getNightModeText(RoutePreferencePopup p) {
        return p.nightText;
    }

    public static NightModeRadioButton getMusicMode1Radio(RoutePreferencePopup p) {
        return p.modeRadio1;
    }

    public static NightModeRadioButton getMusicMode2Radio(RoutePreferencePopup p) {
        return p.modeRadio2;
    }
}
