// Stand-in for Glide's MultiClassKey (obfuscated v3.i_2): the key of a load-path cache entry.
package v3;

public final class i_2 {
}
