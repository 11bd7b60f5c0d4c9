package app.auth;

/**
 * A piece of work that the TaskExecutor runs off the caller's thread.
 */
public interface Task {
    /**
     * Runs on the executor's thread, after every task handed in before it.
     */
    void runTask();
}
