// Stand-in for a datatransport event-store operation that reads the store.
package eventstore;

public interface EventStoreQuery {
    Object runQuery();
}
