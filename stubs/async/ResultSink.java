// Stand-in for Play services' TaskCompletionSource: completed once, with a result or an exception.
package async;

public final class ResultSink {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        markComplete();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        markComplete();
        this.exception = exception;
    }

    private void markComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
