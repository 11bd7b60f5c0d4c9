package app.resources;

import com.szcity.wifi.R;

/**
 * Layout ids, as aapt gives them.
 */
public final class LayoutRes2 {
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_rich_main = R.layout.activity_rich_main;
    public static final int dialog_update = R.layout.dialog_update;
    public static final int dialog_user_notice = R.layout.dialog_user_notice;
}
