package app.eventloop;

/**
 * Base of EventLoop. It declares nothing, so EventLoop's own members need no override.
 */
public abstract class EventLoopBase {
}
