/*
 * Exposes a coroutine Job as a ListenableFuture. The constructor registers a CompleterCallback on
 * the Job, and every Future method then reads or changes the SettableFuture completer, which that
 * callback fails or cancels when the Job ends.
 */
package app.work;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.futures.AbstractFuture;
import app.futures.SettableFuture;

import kotlinx.coroutines.Job;

/**
 * ListenableFuture backed by a SettableFuture that follows the failure or cancellation of a Job.
 */
public final class JobListenableFuture<R> implements ListenableFuture<R> {

    public final Job job;
    public final SettableFuture<R> completer;

    @SuppressWarnings("unchecked")
    public JobListenableFuture(Job job) {
        SettableFuture<R> future = new SettableFuture<>();
        this.job = job;
        this.completer = future;
        // The cast only changes the generic type, so the callback works on this same object and
        // its completer.
        CompleterCallback callback = new CompleterCallback((JobListenableFuture<Object>) this);
        job.invokeOnCompletion(callback);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        completer.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean bool) {
        // Cancels only the completer; this call does not cancel the Job itself.
        return completer.cancel(bool);
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        return completer.get();
    }

    @Override
    public R get(long l, TimeUnit timeunit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return completer.get(l, timeunit);
    }

    @Override
    public boolean isCancelled() {
        // Checks the completer's stored value for a Cancellation marker directly, instead of
        // asking the completer.
        return completer.value instanceof AbstractFuture.Cancellation;
    }

    @Override
    public boolean isDone() {
        return completer.isDone();
    }
}
