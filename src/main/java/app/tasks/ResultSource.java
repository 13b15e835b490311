/*
 * Single-assignment task result: the first setValue or setError marks it complete, and any later
 * set call throws IllegalStateException. Every method synchronizes on the instance, so a reader on
 * another thread sees the finished state.
 */
package app.tasks;

/**
 * A task its owner completes once, with a value or an error.
 */
public final class ResultSource implements AsyncResult {
    private boolean complete;
    private Object value;
    private Exception error;

    public synchronized void setValue(Object value) {
        checkNotComplete();
        this.value = value;
    }

    public synchronized void setError(Exception error) {
        checkNotComplete();
        this.error = error;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    @Override
    public synchronized boolean succeeded() {
        // False until a set call completes the task; after setValue it is true.
        return complete && error == null;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    @Override
    public synchronized Exception getError() {
        return error;
    }
}
