// Stand-in for a datatransport event-store operation that changes the store.
package eventstore;

public interface EventStoreTask {
    Object runTask();
}
