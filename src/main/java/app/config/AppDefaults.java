/*
 * Public static, non-final defaults, so any code may change them.
 */
package app.config;

public class AppDefaults {
    public static String zoomRate = "1";
    public static String defaultOff = "1";
    public static int auditStatus=0;
    public static int defaultZoom = 16;
}
