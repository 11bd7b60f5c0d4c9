/*
 * Maps drawable names to fixed int ids, one public static final int per drawable. Fields are
 * sorted by name, and their values climb in the same order, so no two fields share an id. Most
 * fields carry their value inline and are compile-time constants. The rest are blank finals that
 * the static block at the end fills when the class is first initialized, at positions that keep
 * the same rising order. Nothing is computed here; a value changes only by editing it.
 */
package app.resources;

/**
 * Final and holds only static fields, so callers read values as DrawableRes.logo and never need an
 * instance.
 */
public final class DrawableRes {
    /**
     * Initialized inline, so this is a constant variable. javac copies 2131230727 into every class
     * that reads it, so after a value here changes, each caller must be recompiled or it keeps the
     * old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The amap_ run takes nine consecutive values, 2131230806 through 2131230814, in name order.
     */
    public static final int amap_bus = 2131230806;
    public static final int amap_car = 2131230807;
    public static final int amap_end = 2131230808;
    public static final int amap_man = 2131230809;
    public static final int amap_ride = 2131230810;
    public static final int amap_start = 2131230811;
    public static final int amap_through = 2131230812;
    public static final int amap_train = 2131230813;
    public static final int amap_truck = 2131230814;
    /**
     * Neither this field nor any other here holds 2131230815. amap_truck plus 1 is therefore not
     * this id; it is amap_truck plus 2. Never derive an id by adding an offset to a neighbour;
     * always name the field.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int bar_5g_heat_status = 2131230818;
    public static final int bar_my_pressing_status = 2131230819;
    public static final int bar_welfare_pressing_status = 2131230820;
    public static final int bar_wifi_pressing_status = 2131230821;
    public static final int bg_gray_gradient = 2131230822;
    public static final int bg_new_operation = 2131230823;
    public static final int bg_update_dialog = 2131230824;
    public static final int black_white_shadow_6 = 2131230825;
    public static final int blue_border_fillet_19 = 2131230826;
    public static final int blue_border_fillet_22 = 2131230827;
    public static final int blue_bottom_right_solid_12 = 2131230828;
    /**
     * Blank final, set to 2131230829 in the static block, which slots it between 2131230828 above
     * and 2131230831 below. It lacks an initializer in its declaration, so it is not a constant
     * expression. It cannot be a switch case label, and callers read it at run time, which first
     * runs this class's static initialization.
     */
    public static final int blue_bottom_right_solid_8;
    /**
     * Also blank, taking 2131230830 from the static block, the last value before
     * blue_hollow_border_14.
     */
    public static final int blue_bottom_solid_8;
    public static final int blue_hollow_border_14 = 2131230831;
    public static final int blue_hollow_border_22 = 2131230832;
    public static final int blue_hollow_border_5 = 2131230833;
    public static final int blue_hollow_border_6 = 2131230834;
    public static final int blue_solid_6 = 2131230835;
    public static final int blue_solid_fillet_10 = 2131230836;
    public static final int blue_solid_fillet_15 = 2131230837;
    public static final int blue_solid_fillet_19 = 2131230838;
    public static final int blue_solid_fillet_2 = 2131230839;
    public static final int blue_solid_fillet_22 = 2131230840;
    public static final int blue_solid_fillet_5 = 2131230841;
    public static final int blue_solid_fillet_8 = 2131230842;
    public static final int blue_solid_gradient_20 = 2131230843;
    public static final int blue_solid_right_fillet_10 = 2131230844;
    public static final int blue_solid_right_fillet_8 = 2131230845;
    public static final int bottom_left_solid_fillet_8 = 2131230846;
    public static final int btn_checkbox_checked_mtrl = 2131230847;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230848;
    public static final int btn_checkbox_unchecked_mtrl = 2131230849;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230850;
    public static final int btn_radio_off_mtrl = 2131230851;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230852;
    public static final int btn_radio_on_mtrl = 2131230853;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230854;
    public static final int common_edit_box_style = 2131230855;
    public static final int custom_progress_dialog_bg = 2131230856;
    public static final int custtexture = 2131230857;
    public static final int dark_gray_solid_fillet_10 = 2131230858;
    public static final int dark_gray_solid_fillet_22 = 2131230859;
    public static final int design_bottom_navigation_item_background = 2131230860;
    public static final int design_fab_background = 2131230861;
    public static final int design_ic_visibility = 2131230862;
    public static final int design_ic_visibility_off = 2131230863;
    public static final int design_password_eye = 2131230864;
    public static final int design_snackbar_background = 2131230865;
    /**
     * Names sort as text, so dir10 through dir16 fall between dir1 and dir2. dir1 + 1 gives
     * 2131230867, which is dir10, not dir2 at 2131230874. Mapping a number 1 to 16 onto these
     * fields has to go by name, not by arithmetic on dir1.
     */
    public static final int dir1 = 2131230866;
    public static final int dir10 = 2131230867;
    public static final int dir11 = 2131230868;
    public static final int dir12 = 2131230869;
    public static final int dir13 = 2131230870;
    public static final int dir14 = 2131230871;
    public static final int dir15 = 2131230872;
    public static final int dir16 = 2131230873;
    public static final int dir2 = 2131230874;
    public static final int dir3 = 2131230875;
    public static final int dir4 = 2131230876;
    public static final int dir5 = 2131230877;
    public static final int dir6 = 2131230878;
    public static final int dir7 = 2131230879;
    public static final int dir8 = 2131230880;
    public static final int dir9 = 2131230881;
    public static final int et_underline_selected = 2131230882;
    public static final int et_underline_unselected = 2131230883;
    public static final int gps_point = 2131230884;
    public static final int gradient_orange_solid_4 = 2131230885;
    public static final int gray_gradient_top_fillet_12 = 2131230886;
    public static final int gray_hollow_border_2 = 2131230887;
    /**
     * Blank final, filled with 2131230888 in the static block, between gray_hollow_border_2 at
     * 2131230887 and gray_solid_fillet_22 at 2131230889.
     */
    public static final int gray_hollow_border_6;
    public static final int gray_solid_fillet_22 = 2131230889;
    public static final int gray_transparent_solid_fillet_10 = 2131230890;
    public static final int green_solid_fillet_10 = 2131230891;
    /**
     * The grey_ and gray_ spellings are separate fields with separate ids. For example,
     * gray_solid_fillet_22 is 2131230889 and grey_solid_fillet_5 is 2131230893, so swapping the
     * spelling changes which drawable is used.
     */
    public static final int grey_solid_border_6 = 2131230892;
    public static final int grey_solid_fillet_5 = 2131230893;
    public static final int grey_top_solid_fillet_12 = 2131230894;
    public static final int grey_touch_feedback = 2131230895;
    public static final int ic_clock_black_24dp = 2131230896;
    public static final int ic_keyboard_black_24dp = 2131230897;
    /**
     * ic_keyboard_black_24dp ends at 2131230897 and this starts at 2131230900. No field here holds
     * 2131230898 or 2131230899.
     */
    public static final int ic_mtrl_checked_circle = 2131230900;
    public static final int ic_mtrl_chip_checked_black = 2131230901;
    public static final int ic_mtrl_chip_checked_circle = 2131230902;
    public static final int ic_mtrl_chip_close_circle = 2131230903;
    public static final int icon_5g_heat_cancel = 2131230904;
    public static final int icon_5g_heat_select = 2131230905;
    public static final int icon_app_logo;
    public static final int icon_app_qr = 2131230907;
    /**
     * Jumps from 2131230907 on the line above to 2131230911; the three values between belong to no
     * field here.
     */
    public static final int icon_black_back = 2131230911;
    public static final int icon_blue_coordinates = 2131230912;
    public static final int icon_blue_wifi = 2131230913;
    /**
     * This and the next field are blank finals, filled with 2131230914 and 2131230915. They are
     * not compile-time constants, unlike icon_complete at 2131230916 just below.
     */
    public static final int icon_check_selected;
    public static final int icon_check_unselected;
    public static final int icon_complete = 2131230916;
    public static final int icon_connecting = 2131230917;
    public static final int icon_connection_failed = 2131230918;
    public static final int icon_detailed_info = 2131230919;
    public static final int icon_dialog_bg = 2131230920;
    public static final int icon_end = 2131230921;
    public static final int icon_green_dot = 2131230922;
    public static final int icon_green_select = 2131230923;
    public static final int icon_grey_search = 2131230924;
    public static final int icon_grey_wifi = 2131230925;
    public static final int icon_heat_5g_index = 2131230926;
    public static final int icon_heat_5g_news = 2131230927;
    public static final int icon_heat_down = 2131230928;
    public static final int icon_heat_refresh = 2131230929;
    public static final int icon_heat_up = 2131230930;
    public static final int icon_home_share = 2131230931;
    /**
     * Five blank finals in a row. The static block gives them 2131230932 through 2131230936 in
     * declaration order. The inline navig pair then takes 2131230937 and 2131230938, and
     * icon_item_up_show resumes blank at 2131230939.
     */
    public static final int icon_home_state_link_wifi;
    public static final int icon_home_state_wifi;
    public static final int icon_item_child_wifi_invalid;
    public static final int icon_item_child_wifi_usable;
    public static final int icon_item_down_hide;
    public static final int icon_item_navig_invalid = 2131230937;
    public static final int icon_item_navig_usable = 2131230938;
    public static final int icon_item_up_show;
    public static final int icon_item_wifi_invalid = 2131230940;
    public static final int icon_item_wifi_usable = 2131230941;
    public static final int icon_location = 2131230942;
    /**
     * The three map marker blanks take 2131230943, 2131230944 and 2131230945. Inline
     * icon_map_function sits at 2131230946 between them and icon_map_my_maker, whose static value
     * is 2131230947.
     */
    public static final int icon_map_ap_maker;
    public static final int icon_map_core_maker;
    public static final int icon_map_def_ap_maker;
    public static final int icon_map_function = 2131230946;
    public static final int icon_map_my_maker;
    public static final int icon_min_avatar = 2131230948;
    public static final int icon_mine_avatar = 2131230949;
    public static final int icon_mine_bg = 2131230950;
    public static final int icon_mine_clear = 2131230951;
    public static final int icon_mine_enter = 2131230952;
    public static final int icon_mine_location = 2131230953;
    public static final int icon_mine_on = 2131230954;
    public static final int icon_mine_pact = 2131230955;
    public static final int icon_mine_set = 2131230956;
    public static final int icon_mine_status = 2131230957;
    public static final int icon_mine_wifi = 2131230958;
    public static final int icon_navig_about = 2131230959;
    public static final int icon_navig_display = 2131230960;
    /**
     * Blank final, set to 2131230961. Its siblings icon_navig_ride and icon_navig_walk are also
     * blank, at 2131230967 and 2131230968, with five inline fields between.
     */
    public static final int icon_navig_driving;
    public static final int icon_navig_end = 2131230962;
    public static final int icon_navig_hide = 2131230963;
    public static final int icon_navig_mine = 2131230964;
    public static final int icon_navig_play = 2131230965;
    public static final int icon_navig_play_stop = 2131230966;
    public static final int icon_navig_ride;
    public static final int icon_navig_walk;
    public static final int icon_navig_welfare = 2131230969;
    public static final int icon_navig_wifi = 2131230970;
    public static final int icon_navigate_back = 2131230971;
    public static final int icon_navigation_drop_down = 2131230972;
    public static final int icon_network_404 = 2131230973;
    public static final int icon_new_blue_wifi = 2131230974;
    public static final int icon_new_gray_down = 2131230975;
    public static final int icon_new_gray_up = 2131230976;
    public static final int icon_new_gray_wifi = 2131230977;
    public static final int icon_new_search = 2131230978;
    public static final int icon_new_wifi_close = 2131230979;
    public static final int icon_news_wifi_loading = 2131230980;
    public static final int icon_no_wifi_data = 2131230981;
    public static final int icon_paly = 2131230982;
    public static final int icon_search_banner = 2131230983;
    public static final int icon_search_delete = 2131230984;
    public static final int icon_search_positioning = 2131230985;
    public static final int icon_search_search = 2131230986;
    public static final int icon_shadow_circle = 2131230987;
    /**
     * Blank, set to 2131230988 in the static block, one below icon_share_bg's inline 2131230989.
     */
    public static final int icon_share_avatar;
    public static final int icon_share_bg = 2131230989;
    public static final int icon_share_left_symbol = 2131230990;
    public static final int icon_share_qr_bg = 2131230991;
    public static final int icon_share_qr_code = 2131230992;
    public static final int icon_share_right_symbol = 2131230993;
    public static final int icon_share_son_bg = 2131230994;
    public static final int icon_share_text_bg = 2131230995;
    public static final int icon_share_wifi = 2131230996;
    public static final int icon_tab_my_cancel = 2131230997;
    public static final int icon_tab_my_select = 2131230998;
    public static final int icon_tab_welfare_cancel = 2131230999;
    public static final int icon_tab_welfare_select = 2131231000;
    public static final int icon_tab_wifi_cancel = 2131231001;
    public static final int icon_tab_wifi_select = 2131231002;
    public static final int icon_update_close = 2131231003;
    public static final int icon_update_dialog_top = 2131231004;
    /**
     * Both reminder fields are blank finals, filled with 2131231005 and 2131231006. Neither can
     * appear as a switch case label.
     */
    public static final int icon_update_reminder_cancel;
    public static final int icon_update_reminder_select;
    public static final int icon_white_back = 2131231007;
    public static final int icon_white_forward = 2131231008;
    /**
     * Blank and inline fields alternate from here. The static block supplies 2131231009,
     * 2131231011, 2131231013 and 2131231018 for the blank ones, and the odd positions between stay
     * inline.
     */
    public static final int icon_wifi_connect_gif;
    public static final int icon_wifi_connected = 2131231010;
    public static final int icon_wifi_discon_ok;
    public static final int icon_wifi_disconnect = 2131231012;
    public static final int icon_wifi_fail;
    public static final int icon_wifi_four = 2131231014;
    /**
     * icon_wifi_loading at 2131231015 and icon_wifi_loding at 2131231016 are two fields with two
     * ids. Replacing one name with the other in a caller switches the drawable.
     */
    public static final int icon_wifi_loading = 2131231015;
    public static final int icon_wifi_loding = 2131231016;
    public static final int icon_wifi_one = 2131231017;
    public static final int icon_wifi_success;
    public static final int icon_wifi_three = 2131231019;
    public static final int icon_wifi_two = 2131231020;
    public static final int icon_wifi_weak_signal = 2131231021;
    public static final int icon_wifi_zero = 2131231022;
    public static final int icon_yellow_coordinates = 2131231023;
    /**
     * Blank final, set to 2131231024; the light_blue_solid_fillet_ fields after it run inline from
     * 2131231025.
     */
    public static final int light_blue_solid_6;
    public static final int light_blue_solid_fillet_10 = 2131231025;
    public static final int light_blue_solid_fillet_16 = 2131231026;
    public static final int light_blue_solid_fillet_2 = 2131231027;
    public static final int light_blue_solid_fillet_5 = 2131231028;
    /**
     * Holds 2131231029, apart from icon_app_logo, so the two names are not interchangeable.
     */
    public static final int logo = 2131231029;
    public static final int material_cursor_drawable = 2131231030;
    public static final int material_ic_calendar_black_24dp = 2131231031;
    public static final int material_ic_clear_black_24dp = 2131231032;
    public static final int material_ic_edit_black_24dp = 2131231033;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231034;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231035;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231036;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231037;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231038;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231039;
    public static final int mtrl_dialog_background = 2131231040;
    public static final int mtrl_dropdown_arrow = 2131231041;
    public static final int mtrl_ic_arrow_drop_down = 2131231042;
    public static final int mtrl_ic_arrow_drop_up = 2131231043;
    public static final int mtrl_ic_cancel = 2131231044;
    public static final int mtrl_ic_error = 2131231045;
    public static final int mtrl_popupmenu_background = 2131231046;
    public static final int mtrl_popupmenu_background_dark = 2131231047;
    public static final int mtrl_tabs_default_indicator = 2131231048;
    public static final int navigation_empty_icon = 2131231049;
    public static final int notification_action_background = 2131231050;
    public static final int notification_bg = 2131231051;
    public static final int notification_bg_low = 2131231052;
    public static final int notification_bg_low_normal = 2131231053;
    public static final int notification_bg_low_pressed = 2131231054;
    public static final int notification_bg_normal = 2131231055;
    public static final int notification_bg_normal_pressed = 2131231056;
    public static final int notification_icon_background = 2131231057;
    public static final int notification_template_icon_bg = 2131231058;
    public static final int notification_template_icon_low_bg = 2131231059;
    public static final int notification_tile_bg = 2131231060;
    public static final int notify_panel_notification_icon_bg = 2131231061;
    public static final int orange_double_circle = 2131231062;
    public static final int purple_pin = 2131231063;
    public static final int purple_solid_circle = 2131231064;
    public static final int red_pin = 2131231065;
    public static final int sys_toast = 2131231066;
    public static final int test_custom_background = 2131231067;
    public static final int tooltip_frame_dark = 2131231068;
    public static final int tooltip_frame_light = 2131231069;
    public static final int top_shadow_solid_rounded_corner_12 = 2131231070;
    public static final int white_bottom_left_solid_8 = 2131231071;
    /**
     * Four white_ blanks get 2131231072, 2131231073, 2131231074 and 2131231076 from the static
     * block. Inline white_solid_fillet_15 fills 2131231075 between them.
     */
    public static final int white_bottom_solid_6;
    public static final int white_solid_border_6;
    public static final int white_solid_fillet_10;
    public static final int white_solid_fillet_15 = 2131231075;
    public static final int white_solid_fillet_6;
    public static final int white_solid_fillet_8 = 2131231077;
    public static final int white_top_solid_fillet_12 = 2131231078;
    public static final int white_top_solid_fillet_20 = 2131231079;
    /**
     * Largest value in the class, 2131231080.
     */
    public static final int white_touch_feedback = 2131231080;

    static {
        // Runs once when the class initializes, before any field is read. Java requires each blank
        // final above to be assigned exactly once here. Dropping a line or assigning a field twice
        // fails compilation. No assignment reads another field, so their order here doesn't
        // matter.
        blue_bottom_right_solid_8 = 2131230829;
        blue_bottom_solid_8 = 2131230830;
        gray_hollow_border_6 = 2131230888;
        icon_app_logo = 2131230906;
        icon_check_selected = 2131230914;
        icon_check_unselected = 2131230915;
        icon_home_state_link_wifi = 2131230932;
        icon_home_state_wifi = 2131230933;
        icon_item_child_wifi_invalid = 2131230934;
        icon_item_child_wifi_usable = 2131230935;
        icon_item_down_hide = 2131230936;
        icon_item_up_show = 2131230939;
        icon_map_ap_maker = 2131230943;
        icon_map_core_maker = 2131230944;
        icon_map_def_ap_maker = 2131230945;
        icon_map_my_maker = 2131230947;
        icon_navig_driving = 2131230961;
        icon_navig_ride = 2131230967;
        icon_navig_walk = 2131230968;
        icon_share_avatar = 2131230988;
        icon_update_reminder_cancel = 2131231005;
        icon_update_reminder_select = 2131231006;
        icon_wifi_connect_gif = 2131231009;
        icon_wifi_discon_ok = 2131231011;
        icon_wifi_fail = 2131231013;
        icon_wifi_success = 2131231018;
        light_blue_solid_6 = 2131231024;
        white_bottom_solid_6 = 2131231072;
        white_solid_border_6 = 2131231073;
        white_solid_fillet_10 = 2131231074;
        // Last blank final filled. Once this block returns, every field in the class has its
        // value.
        white_solid_fillet_6 = 2131231076;
    }
}
