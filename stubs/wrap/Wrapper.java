// Stand-in for Play services' ObjectWrapper: wraps one object for a binder-style interface.
package wrap;

public final class Wrapper<T> {
    /**
     * Drops the value, unlike ObjectWrapper, which keeps it for unwrap.
     */
    public Wrapper(T value) {
    }
}
