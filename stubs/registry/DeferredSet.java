// Stand-in for Firebase components' LazySet: providers wait in pending until the set is resolved.
package registry;

import java.util.HashSet;
import java.util.Set;

public final class DeferredSet {
    /** null until resolved, then the set of provided values. */
    public Set<Object> resolved;
    public final Set<Object> pending = new HashSet<>();
}
