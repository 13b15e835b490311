// Stand-in for the task that adds an event registration to the query's repo.
package x9;

public final class l_2 implements Runnable {
    private final m_2 query;
    private final ca.g_2 registration;

    public l_2(m_2 query, ca.g_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
