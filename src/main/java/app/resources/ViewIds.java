package app.resources;

import com.szcity.wifi.R;

/**
 * View ids, as aapt gives them.
 */
public final class ViewIds {
    public static final int acet_login_code = R.id.acet_login_code;
    public static final int acet_login_phone = R.id.acet_login_phone;
    public static final int acic_marker_icon = R.id.acic_marker_icon;
    public static final int aciv_login_check = R.id.aciv_login_check;
    public static final int actv_login_back = R.id.actv_login_back;
    public static final int actv_login_goIn = R.id.actv_login_goIn;
    public static final int actv_login_protocol = R.id.actv_login_protocol;
    public static final int actv_login_sendCode = R.id.actv_login_sendCode;
    public static final int actv_login_title = R.id.actv_login_title;
    public static final int actv_marker_title = R.id.actv_marker_title;
    public static final int actv_notice_colse = R.id.actv_notice_colse;
    public static final int actv_notice_confirm = R.id.actv_notice_confirm;
    public static final int actv_notice_title = R.id.actv_notice_title;
    public static final int actv_prompt_cancel = R.id.actv_prompt_cancel;
    public static final int actv_prompt_confirm = R.id.actv_prompt_confirm;
    public static final int actv_prompt_content = R.id.actv_prompt_content;
    public static final int actv_prompt_title = R.id.actv_prompt_title;
    public static final int btn_black_back = R.id.btn_black_back;
    public static final int ctv_login_countDown = R.id.ctv_login_countDown;
    public static final int fl_notice_content = R.id.fl_notice_content;
    public static final int fragment_main = R.id.fragment_main;
    public static final int heat_enum_text = R.id.heat_enum_text;
    public static final int iv_heat_feedback = R.id.iv_heat_feedback;
    public static final int iv_heat_location = R.id.iv_heat_location;
    public static final int iv_heat_refresh = R.id.iv_heat_refresh;
    public static final int ll_heat_eum_layout = R.id.ll_heat_eum_layout;
    public static final int ll_heat_type_layout = R.id.ll_heat_type_layout;
    public static final int mv_head_map = R.id.mv_head_map;
    public static final int query_app_info = R.id.query_app_info;
    public static final int radiogroup = R.id.radiogroup;
    public static final int rbt_navigation_heat = R.id.rbt_navigation_heat;
    public static final int rbt_navigation_mine = R.id.rbt_navigation_mine;
    public static final int rbt_navigation_welfare = R.id.rbt_navigation_welfare;
    public static final int rbt_navigation_wifi = R.id.rbt_navigation_wifi;
    public static final int rv_heat_net_type = R.id.rv_heat_net_type;
    public static final int tv_heat_net_text = R.id.tv_heat_net_text;
    public static final int tv_heat_net_type = R.id.tv_heat_net_type;
    public static final int tv_heat_rsrp = R.id.tv_heat_rsrp;
    public static final int tv_heat_system = R.id.tv_heat_system;
    public static final int view = R.id.view;
}
