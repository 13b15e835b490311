package app.eventloop;

/**
 * A task queued on an EventLoop; running it delivers its result of type T.
 */
public interface Task<T> extends Runnable {
}
