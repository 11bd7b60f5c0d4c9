/*
 * Mirrors the app's string resource ids from the generated R class for this package's code. Each
 * constant is an id to look up through the resources, such as with getString, not the text itself.
 */
package app.resources;

import com.szcity.wifi.R;

/**
 * String ids, as aapt gives them.
 */
public final class StringRes {
    public static final int confirm_connection_free_wifi = R.string.confirm_connection_free_wifi;
    public static final int enter = R.string.enter;
    public static final int failed_to_send_sms_verification_code = R.string.failed_to_send_sms_verification_code;
    public static final int fastest_route = R.string.fastest_route;
    public static final int kilometer = R.string.kilometer;
    public static final int login_failed = R.string.login_failed;
    public static final int login_succeeded = R.string.login_succeeded;
    public static final int meter = R.string.meter;
    public static final int please_enter_the_correct_number = R.string.please_enter_the_correct_number;
    public static final int please_enter_the_verification_code = R.string.please_enter_the_verification_code;
    public static final int recommend = R.string.recommend;
    public static final int resend = R.string.resend;
    public static final int sent_successfully = R.string.sent_successfully;
    public static final int then = R.string.then;
    public static final int version = R.string.version;
}
