// Stand-in for Firebase components' Deferred: its Handler is called once the value is available.
package deferred;

public interface DeferredValue {
    interface Handler {
        void accept(ValueProvider provider);
    }
}
