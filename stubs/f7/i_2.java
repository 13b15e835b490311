// Stand-in for Play services TaskCompletionSource: field a is the task it completes.
package f7;

public final class i_2<T> {
    public final h_2 a = new h_2();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
