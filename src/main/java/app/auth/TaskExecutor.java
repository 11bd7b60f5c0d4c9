package app.auth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the app's tasks, run one after another in the order they are handed in.
 */
public class TaskExecutor {
    public static final TaskExecutor instance = new TaskExecutor();

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-executor");
        // A daemon thread never holds the JVM open, so queued tasks are not waited for at exit.
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Task task) {
        // A task that throws loses its thread; a new thread takes over and later tasks still run
        // in order.
        executor.execute(task::runTask);
    }
}
