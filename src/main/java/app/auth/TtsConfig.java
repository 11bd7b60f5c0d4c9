package app.auth;

/**
 * The speech settings that the cloud config gives the running app (sections 14P and 14Q).
 */
public class TtsConfig {
    /**
     * Volatile, so readers on any thread see the latest values that the config gave.
     */
    public static volatile int statisticsRate;
    public static volatile boolean statisticsEnabled;
    /** As the config holds them: StringUtils.decode hands them back unchanged. */
    public static volatile String accessKeyId;
    public static volatile String accessKeySecret;
}
