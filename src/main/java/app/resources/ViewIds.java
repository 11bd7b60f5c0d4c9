package app.resources;

import com.szcity.wifi.R;

/**
 * View ids, as aapt gives them.
 */
public final class ViewIds {
    public static final int actv_notice_colse = R.id.actv_notice_colse;
    public static final int actv_notice_confirm = R.id.actv_notice_confirm;
    public static final int actv_notice_title = R.id.actv_notice_title;
    public static final int btn_black_back = R.id.btn_black_back;
    public static final int fl_notice_content = R.id.fl_notice_content;
    public static final int fragment_main = R.id.fragment_main;
    public static final int radiogroup = R.id.radiogroup;
    public static final int rbt_navigation_heat = R.id.rbt_navigation_heat;
    public static final int rbt_navigation_mine = R.id.rbt_navigation_mine;
    public static final int rbt_navigation_welfare = R.id.rbt_navigation_welfare;
    public static final int rbt_navigation_wifi = R.id.rbt_navigation_wifi;
    public static final int view = R.id.view;
}
