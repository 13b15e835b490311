// Stand-in for Play Core's internal lazy provider: hands out a value made on first use.
package delivery;

public interface LazyValue {
    Object get();
}
