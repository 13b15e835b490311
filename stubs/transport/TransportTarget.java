// Stand-in for datatransport's TransportContext: a backend name and a priority.
package transport;

import events.EventPriority;

/**
 * Carries only a backend name and priority; withPriority keeps the name.
 */
public final class TransportTarget {
    public final String backendName;
    public final EventPriority priority;

    public TransportTarget(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportTarget withPriority(EventPriority priority) {
        return new TransportTarget(backendName, priority);
    }

    @Override
    public String toString() {
        return backendName + "/" + priority;
    }
}
