// Stand-in for datatransport's Priority: how urgently events are sent.
package events;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
