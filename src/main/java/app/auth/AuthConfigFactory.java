package app.auth;

/**
 * Hands out the app's one AuthConfigStore.
 */
public class AuthConfigFactory {
    public static final AuthConfigStore store = new AuthConfigStore();

    /**
     * Every caller gets this same instance, so a setting written through it is seen across the
     * app.
     */
    public static AuthConfigStore getAuthConfig() {
        return store;
    }
}
