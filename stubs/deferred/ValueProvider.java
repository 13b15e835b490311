// Stand-in for Firebase components' Provider: hands out a value.
package deferred;

public interface ValueProvider {
    Object get();
}
