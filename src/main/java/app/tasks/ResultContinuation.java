/*
 * Callback applied to a finished task's result; its return value is the continuation's own result.
 */
package app.tasks;

/**
 * Runs when a task finishes and receives that task.
 */
public interface ResultContinuation {
    Object apply(AsyncResult result);
}
