// Stand-in for Play services' TaskCompletionSource: takes a result or an exception.
package async;

public final class ResultSink {
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
