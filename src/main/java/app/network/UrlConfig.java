package app.network;

import com.evledex.richwifilib.api.AppCommonModule;

/**
 * Addresses of the H5 pages, all under the back end's address.
 */
public class UrlConfig {
    /**
     * Built once, when the class loads, from the base address at that moment; a later change of
     * base address is not picked up.
     */
    public static final String USER_INFO_URL = AppCommonModule.getBaseUrl() + "/h5/user";
    public static final String CITIZEN_WELFARE_URL = AppCommonModule.getBaseUrl() + "/h5/welfare";
    public static final String FEEDBACK_URL = AppCommonModule.getBaseUrl() + "/h5/feedback";
    public static final String SHARE_APP_URL = AppCommonModule.getBaseUrl() + "/h5/share";
}
