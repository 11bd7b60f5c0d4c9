/*
 * Gives layout ids under names that match the layout resources one for one, each copied from the
 * app's generated R.layout class rather than written as a literal. Nothing is computed or checked
 * here. If a layout is renamed or removed in R, the matching line stops compiling, so the two
 * classes cannot quietly drift apart.
 */
package app.resources;

import com.szcity.wifi.R;

/**
 * Layout ids, as aapt gives them.
 */
public final class LayoutRes {
    /**
     * Screen layouts. The alphabetical order in this class only eases reading; a value comes from
     * R, never from a field's position.
     */
    public static final int activity_about_us = R.layout.activity_about_us;
    public static final int activity_gps_navig_activity = R.layout.activity_gps_navig_activity;
    public static final int activity_location_selection = R.layout.activity_location_selection;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_rich_main = R.layout.activity_rich_main;
    public static final int activity_search = R.layout.activity_search;
    public static final int activity_user_agreement_web = R.layout.activity_user_agreement_web;
    public static final int activity_wifi_home = R.layout.activity_wifi_home;
    /**
     * Dialog layouts. Each right-hand name must be spelled exactly as in R, including
     * dialog_bootom_choose_type on the next line, or the reference does not resolve.
     */
    public static final int dialog_ap_details = R.layout.dialog_ap_details;
    public static final int dialog_bootom_choose_type = R.layout.dialog_bootom_choose_type;
    public static final int dialog_connection_status = R.layout.dialog_connection_status;
    public static final int dialog_new_operation_prompt = R.layout.dialog_new_operation_prompt;
    public static final int dialog_open_link = R.layout.dialog_open_link;
    public static final int dialog_operation_prompt = R.layout.dialog_operation_prompt;
    public static final int dialog_permission_prompt = R.layout.dialog_permission_prompt;
    public static final int dialog_route_details = R.layout.dialog_route_details;
    public static final int dialog_share_app = R.layout.dialog_share_app;
    public static final int dialog_update = R.layout.dialog_update;
    public static final int dialog_user_notice = R.layout.dialog_user_notice;
    /**
     * Fragment layouts, with the same one-to-one naming as the rest.
     */
    public static final int fragment_5g_heat = R.layout.fragment_5g_heat;
    public static final int fragment_free_wifi = R.layout.fragment_free_wifi;
    public static final int fragment_my_center = R.layout.fragment_my_center;
    public static final int fragment_search_child = R.layout.fragment_search_child;
    public static final int fragment_wifi_navigate = R.layout.fragment_wifi_navigate;
    public static final int fragment_wifi_search = R.layout.fragment_wifi_search;
    /**
     * Item layouts. Adding an entry means adding a field here whose initializer names the same
     * R.layout field.
     */
    public static final int item_flow_record = R.layout.item_flow_record;
    public static final int item_free_wifi = R.layout.item_free_wifi;
    public static final int item_free_wifi_child = R.layout.item_free_wifi_child;
    public static final int item_heat_enum = R.layout.item_heat_enum;
    public static final int item_heat_net_type = R.layout.item_heat_net_type;
    public static final int item_location_selection = R.layout.item_location_selection;
    public static final int item_marker_view = R.layout.item_marker_view;
    public static final int item_navigate_manner = R.layout.item_navigate_manner;
    public static final int item_route_details = R.layout.item_route_details;
    public static final int item_search_child = R.layout.item_search_child;
    public static final int item_search_free_wifi = R.layout.item_search_free_wifi;
    public static final int item_search_tab = R.layout.item_search_tab;
    public static final int item_wifi_navigation = R.layout.item_wifi_navigation;
}
