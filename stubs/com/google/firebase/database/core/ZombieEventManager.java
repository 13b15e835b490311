// Stand-in for Realtime Database ZombieEventManager: files live registrations (map globalEventRegistrations) and drops them once removed.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public final class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();

    void remove(EventRegistration registration) {
        synchronized (globalEventRegistrations) {
            globalEventRegistrations.values().forEach(list -> list.remove(registration));
            globalEventRegistrations.values().removeIf(List::isEmpty);
        }
    }
}
