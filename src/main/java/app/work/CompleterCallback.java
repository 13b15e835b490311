/*
 * Completion handler that copies the end of a Job onto the SettableFuture of a
 * JobListenableFuture; it receives the Job's failure cause, or null, and returns Unit.
 */
package app.work;

import java.util.concurrent.CancellationException;

import app.futures.SettableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleterCallback extends Lambda implements Function1 {

    public final JobListenableFuture<Object> completer;

    public CompleterCallback(JobListenableFuture<Object> jobfuture) {
        super(1);
        completer = jobfuture;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Null means normal completion, which requires the future to have been set already; if it
        // has not, this throws IllegalArgumentException.
        if (throwable == null) {
            if (!completer.completer.isDone()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (throwable instanceof CancellationException) {
            completer.completer.cancel(true);
        } else {
            SettableFuture<Object> future = completer.completer;
            // The wrapped cause is stored when there is one; a throwable without a cause is stored
            // as it is.
            Throwable cause = throwable.getCause();
            future.setException(cause != null ? cause : throwable);
        }
        return Unit.INSTANCE;
    }
}
