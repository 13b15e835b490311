// Stand-in for datatransport's SynchronizationGuard: runs critical sections one at a time.
package guard;

public interface SyncGuard {
    interface CriticalSection {
        Object get();
    }
}
