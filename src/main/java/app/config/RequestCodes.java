package app.config;

/**
 * Request codes kept distinct so permission results can be told apart.
 */
public class ErrorCodes {
    public static int requestCodeLocation = 10045;
    public static int requestCodeCamera = 10026;
}
