// Stand-in for Realtime Database ZombieEventManager: files live registrations (map a) and drops them once removed.
package ca;

import java.util.HashMap;
import java.util.List;

public final class o0_2 {
    public static final o0_2 b = new o0_2();

    public final HashMap<g_2, List<g_2>> a = new HashMap<>();

    void remove(g_2 registration) {
        synchronized (a) {
            a.values().forEach(list -> list.remove(registration));
            a.values().removeIf(List::isEmpty);
        }
    }
}
