package app.auth;

/**
 * A failure of the cloud config part: error reporting that can't be set up, a config request that
 * gets no answer.
 */
public class AuthException extends Exception {
    /**
     * The message is the reason as given, such as the back end's failure text.
     */
    public AuthException(String message) {
        super(message);
    }
}
