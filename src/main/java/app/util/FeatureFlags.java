/*
 * Holds two process-wide boolean switches that start as false.
 */
package app.util;

public class FeatureFlags {
    public static boolean firstFlag;

    public static boolean secondFlag;
}
