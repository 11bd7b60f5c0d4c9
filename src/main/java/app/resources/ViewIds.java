package app.resources;

import com.szcity.wifi.R;

/**
 * View ids, as aapt gives them.
 */
public final class ViewIds {
    public static final int acet_login_code = R.id.acet_login_code;
    public static final int acet_login_phone = R.id.acet_login_phone;
    public static final int aciv_login_check = R.id.aciv_login_check;
    public static final int aciv_share_avatar = R.id.aciv_share_avatar;
    public static final int aciv_share_back = R.id.aciv_share_back;
    public static final int aciv_share_qr = R.id.aciv_share_qr;
    public static final int actv_about_back = R.id.actv_about_back;
    public static final int actv_about_version = R.id.actv_about_version;
    public static final int actv_login_back = R.id.actv_login_back;
    public static final int actv_login_goIn = R.id.actv_login_goIn;
    public static final int actv_login_protocol = R.id.actv_login_protocol;
    public static final int actv_login_sendCode = R.id.actv_login_sendCode;
    public static final int actv_login_title = R.id.actv_login_title;
    public static final int actv_notice_colse = R.id.actv_notice_colse;
    public static final int actv_notice_confirm = R.id.actv_notice_confirm;
    public static final int actv_notice_title = R.id.actv_notice_title;
    public static final int actv_open_link = R.id.actv_open_link;
    public static final int actv_operation_cancel = R.id.actv_operation_cancel;
    public static final int actv_operation_confirm = R.id.actv_operation_confirm;
    public static final int actv_operation_content = R.id.actv_operation_content;
    public static final int actv_operation_title = R.id.actv_operation_title;
    public static final int actv_prompt_cancel = R.id.actv_prompt_cancel;
    public static final int actv_prompt_confirm = R.id.actv_prompt_confirm;
    public static final int actv_prompt_content = R.id.actv_prompt_content;
    public static final int actv_prompt_title = R.id.actv_prompt_title;
    public static final int actv_qx = R.id.actv_qx;
    public static final int actv_share_name = R.id.actv_share_name;
    public static final int actv_share_save = R.id.actv_share_save;
    public static final int actv_share_text = R.id.actv_share_text;
    public static final int btn_black_back = R.id.btn_black_back;
    public static final int cl_share_poster = R.id.cl_share_poster;
    public static final int ctv_login_countDown = R.id.ctv_login_countDown;
    public static final int fl_notice_content = R.id.fl_notice_content;
    public static final int fragment_main = R.id.fragment_main;
    public static final int ll_share_layout = R.id.ll_share_layout;
    public static final int radiogroup = R.id.radiogroup;
    public static final int rbt_navigation_heat = R.id.rbt_navigation_heat;
    public static final int rbt_navigation_mine = R.id.rbt_navigation_mine;
    public static final int rbt_navigation_welfare = R.id.rbt_navigation_welfare;
    public static final int rbt_navigation_wifi = R.id.rbt_navigation_wifi;
    public static final int sl_about_appName = R.id.sl_about_appName;
    public static final int sl_about_logo = R.id.sl_about_logo;
    public static final int view = R.id.view;
}
