/*
 * Read-only view of a finished task; succeeded tells whether getValue or getError holds the
 * outcome.
 */
package app.tasks;

/**
 * The outcome of a finished task: a value when it succeeded, otherwise an error.
 */
public interface AsyncResult {
    boolean succeeded();

    Object getValue();

    Exception getError();
}
