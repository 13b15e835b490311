// Stand-in for Glide's ResourceTranscoder (obfuscated y2.j_2): turns a resource of type Z into one of type R.
package y2;

public interface j_2<Z, R> {
}
