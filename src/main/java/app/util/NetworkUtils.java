package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * The name of the operator of the mobile network the phone is on, such as 中国移动; empty
     * when there is none.
     */
    public static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device without a telephony service, or without an operator name, gives "" rather than
        // null.
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
