package app.resources;

import com.szcity.wifi.R;

/**
 * Layout ids, as aapt gives them.
 */
public final class LayoutRes2 {
    public static final int activity_about_us = R.layout.activity_about_us;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_rich_main = R.layout.activity_rich_main;
    public static final int dialog_open_link = R.layout.dialog_open_link;
    public static final int dialog_operation_prompt = R.layout.dialog_operation_prompt;
    public static final int dialog_permission_prompt = R.layout.dialog_permission_prompt;
    public static final int dialog_share_app = R.layout.dialog_share_app;
    public static final int dialog_user_notice = R.layout.dialog_user_notice;
}
