// Stand-in for the single-value listener wrapper: after the first value it removes itself, then hands the value on.
package x9;

public final class j_2 implements o {
    private final m_2 query;
    private final o listener;

    public j_2(m_2 query, o listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void b(a7.u5_2 snapshot) {
        query.a.removeEventCallback(new ca.l0_2(query.a, this, new ha.k_2(query.b, query.c)));
        listener.b(snapshot);
    }

    @Override
    public void a(a_2 error) {
        listener.a(error);
    }
}
