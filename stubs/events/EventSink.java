// Stand-in for datatransport's Transport: where events of type T are sent.
package events;

public interface EventSink<T> {
}
