/*
 * Holds one process-wide executor for task continuations; its single thread, named
 * task-continuation, runs them in the order they are submitted.
 */
package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor task continuations run on (one daemon thread, created on first use).
 */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-continuation");
        // As a daemon, the thread does not keep the JVM alive after the other threads have ended.
        thread.setDaemon(true);
        return thread;
    });
}
