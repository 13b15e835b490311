/*
 * Minimal ListenableFuture whose whole state is one volatile field, written once under the
 * object's lock. set, setException and cancel all lead to one completion step, which succeeds only
 * while the field is still null, wakes blocked get callers and then runs the queued listeners
 * outside the lock. get turns the stored marker back into a value or the matching exception.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by a value, a failure or a cancellation. Listeners run on their
 * executors when it completes (at once if it already has).
 */
public abstract class AbstractFuture<V> implements ListenableFuture<V> {
    /**
     * Sentinel that stands for a null result, because null in value means the future is still
     * pending.
     */
    private static final Object NULL = new Object();

    /** null while pending; then the value (NULL for null), a Failure or a Cancellation. */
    public volatile Object value;
    /**
     * Guarded by this object's monitor and emptied on completion, so no listener runs twice.
     */
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public static final class Cancellation {
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    protected boolean set(V result) {
        return complete(result == null ? NULL : result);
    }

    protected boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored: cancelling only records a Cancellation, and it returns
        // false if the future has already completed.
        return complete(new Cancellation());
    }

    private boolean complete(Object result) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            // The first completion wins; later set, setException or cancel calls return false and
            // change nothing.
            if (value != null) {
                return false;
            }
            value = result;
            // Wakes every thread blocked in either get.
            notifyAll();
            // The listeners are copied and run after the lock is released, so a listener that
            // calls back into this future does not run while the monitor is held.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The wrapper leaves the choice of thread to the executor; the wrapper itself runs on the
        // completing thread or, if the future is already done, on the caller's.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            // The check and the add share the lock with complete, so a listener is either queued
            // before completion or run right here, and never lost.
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop waits again after a spurious wakeup.
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is in nanoTime units; for example, 2 seconds becomes now plus 2,000,000,000
        // ns, and each wakeup waits only for the time that is left.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    // Thrown only when the future is still pending at the deadline.
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    @SuppressWarnings("unchecked")
    private V report(Object result) throws ExecutionException {
        if (result instanceof Cancellation) {
            // A cancelled future makes get throw CancellationException, not ExecutionException.
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        // NULL maps back to null; anything else is the stored value, cast without a check.
        return result == NULL ? null : (V) result;
    }
}
