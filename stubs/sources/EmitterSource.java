// Stand-in for RxJava's MaybeCreate: its Emitter hands at most one outcome to the downstream observer.
package sources;

import java.util.concurrent.atomic.AtomicReference;

import resources.Releasable;
import resourcestate.ReleaseState;

public final class EmitterSource {

    public interface Observer {
        void success(Object value);

        void error(Throwable error);

        void complete();
    }

    /** Holds the current resource; ReleaseState.DISPOSED once an outcome was delivered. */
    public static final class Emitter extends AtomicReference<Releasable> {
        public final Observer downstream;

        public Emitter(Observer downstream) {
            this.downstream = downstream;
        }

        /** Completes unless an outcome was already delivered. */
        public void complete() {
            if (get() != ReleaseState.DISPOSED) {
                Releasable previous = getAndSet(ReleaseState.DISPOSED);
                if (previous != ReleaseState.DISPOSED) {
                    try {
                        downstream.complete();
                    } finally {
                        if (previous != null) {
                            previous.release();
                        }
                    }
                }
            }
        }
    }
}
