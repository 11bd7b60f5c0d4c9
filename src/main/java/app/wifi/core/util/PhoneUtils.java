package app.wifi.core.util;

import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * The pattern is anchored, so the whole string must be those 11 digits; spaces or a +86 prefix
     * fail.
     */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
