package app.resources;

import com.szcity.wifi.R;

/**
 * View ids, as aapt gives them.
 */
public final class ViewIds {
    public static final int acet_login_code = R.id.acet_login_code;
    public static final int acet_login_phone = R.id.acet_login_phone;
    public static final int aciv_login_check = R.id.aciv_login_check;
    public static final int actv_login_back = R.id.actv_login_back;
    public static final int actv_login_goIn = R.id.actv_login_goIn;
    public static final int actv_login_protocol = R.id.actv_login_protocol;
    public static final int actv_login_sendCode = R.id.actv_login_sendCode;
    public static final int actv_login_title = R.id.actv_login_title;
    public static final int actv_notice_colse = R.id.actv_notice_colse;
    public static final int actv_notice_confirm = R.id.actv_notice_confirm;
    public static final int actv_notice_title = R.id.actv_notice_title;
    public static final int actv_update_forcibly_upgrade = R.id.actv_update_forcibly_upgrade;
    public static final int btn_black_back = R.id.btn_black_back;
    public static final int btn_update_upgrade = R.id.btn_update_upgrade;
    public static final int ctv_login_countDown = R.id.ctv_login_countDown;
    public static final int fl_notice_content = R.id.fl_notice_content;
    public static final int fragment_main = R.id.fragment_main;
    public static final int iv_update_close = R.id.iv_update_close;
    public static final int iv_update_top_icon = R.id.iv_update_top_icon;
    public static final int ll_update_force_layout = R.id.ll_update_force_layout;
    public static final int ll_update_ordinary = R.id.ll_update_ordinary;
    public static final int radiogroup = R.id.radiogroup;
    public static final int rbt_navigation_heat = R.id.rbt_navigation_heat;
    public static final int rbt_navigation_mine = R.id.rbt_navigation_mine;
    public static final int rbt_navigation_welfare = R.id.rbt_navigation_welfare;
    public static final int rbt_navigation_wifi = R.id.rbt_navigation_wifi;
    public static final int tv_update_cancel = R.id.tv_update_cancel;
    public static final int tv_update_content = R.id.tv_update_content;
    public static final int tv_update_sign_out = R.id.tv_update_sign_out;
    public static final int tv_update_title = R.id.tv_update_title;
    public static final int view = R.id.view;
}
