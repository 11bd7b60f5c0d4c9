package app.auth;

/**
 * The cloud config settings that the running app holds: whether caught exceptions are reported.
 */
public class AuthConfigStore {
    /**
     * Volatile, so a write on one thread is seen by readers on other threads, such as
     * ErrorReporter.report.
     */
    public volatile boolean exceptionLogUpdate;

    public void setExceptionLogUpdate(boolean exceptionLogUpdate) {
        this.exceptionLogUpdate = exceptionLogUpdate;
    }
}
