package app.resources;

import com.szcity.wifi.R;

/**
 * Layout ids, as aapt gives them.
 */
public final class LayoutRes2 {
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_rich_main = R.layout.activity_rich_main;
    public static final int dialog_permission_prompt = R.layout.dialog_permission_prompt;
    public static final int dialog_user_notice = R.layout.dialog_user_notice;
    public static final int fragment_5g_heat = R.layout.fragment_5g_heat;
    public static final int item_heat_enum = R.layout.item_heat_enum;
    public static final int item_heat_net_type = R.layout.item_heat_net_type;
    public static final int item_marker_view = R.layout.item_marker_view;
}
