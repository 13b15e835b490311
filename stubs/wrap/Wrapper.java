// Stand-in for Play services' ObjectWrapper: carries one object across a binder-style interface.
package wrap;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
