// Stand-in for Realtime Database Query: repo a, path b, params c.
package x9;

public class m_2 {
    public final ca.r_2 a;
    public final ca.i_2 b;
    public final ha.QueryParams c = ha.QueryParams.DEFAULT;

    m_2(ca.r_2 repo, ca.i_2 path) {
        this.a = repo;
        this.b = path;
    }
}
