// Stand-in for Glide's ResourceEncoder (obfuscated y2.k_2): writes a resource of type T.
package y2;

public interface k_2<T> {
}
