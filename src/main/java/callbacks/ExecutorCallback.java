/*
 * Pairs an ErrorReporter listener with an Executor; the two final fields are set once in the
 * constructor and read directly by users.
 */
package callbacks;

import java.util.concurrent.Executor;

import reporting.ErrorReporter;

/**
 * A listener with the executor its calls run on.
 */
public final class ExecutorCallback {
    public final Executor executor;
    public final ErrorReporter.Listener listener;

    public ExecutorCallback(Executor executor, ErrorReporter.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
