// Stand-in for Realtime Database DatabaseReference.
package x9;

public final class c_2 extends m_2 {
    public c_2(ca.r_2 repo, ca.i_2 path) {
        super(repo, path);
    }
}
