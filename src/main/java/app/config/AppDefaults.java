package app.config;

/**
 * Shared mutable defaults; any class may reassign these static fields at runtime.
 */
public class AppDefaults {
    public static String defaultOn = "1";
    public static String defaultOff = "1";
    public static int retryCount=0;
    public static int bufferSize = 16;
}
