package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ThreadFactory that names its threads with a work prefix followed by a running number.
 */
public final class WorkerThreadFactory implements ThreadFactory {

    /**
     * Public and mutable, so callers can switch the name prefix after construction, which affects
     * only threads created later.
     */
    public final boolean useWmPrefix;
    /**
     * Starts at 0 and is shared by every thread this factory creates.
     */
    public final AtomicInteger threadCounter;

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Threads are named "WM.task-1", "WM.task-2", and so on, or "androidx.work-1" and so on.
        String workerPrefix = useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, workerPrefix + threadCounter.incrementAndGet());
    }
}
