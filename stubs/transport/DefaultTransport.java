// Stand-in for datatransport's TransportImpl: a transport bound to one transport context.
package transport;

import events.EventSink;

public final class DefaultTransport<T> implements EventSink<T> {
    public final TransportTarget context;

    public DefaultTransport(TransportTarget context) {
        this.context = context;
    }
}
