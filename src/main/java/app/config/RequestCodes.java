/*
 * Public static, non-final int codes for storage and location requests.
 */
package app.config;

public class RequestCodes {
    public static int requestCodeStorage = 10045;
    public static int requestCodeLocation = 10026;
}
