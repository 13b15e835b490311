// Stand-in for Play services TaskCompletionSource: field task is the task it completes.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    public final Task task = new Task();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
