// Stand-in for an R8 marker class (obfuscated android.support.v4.media.a_2): only types an unused constructor parameter.
package android.support.v4.media;

public final class a_2 {
}
