// Stand-in for Realtime Database EventRegistration: raises events for one query; b is the zombie manager it is filed with.
package ca;

public abstract class g_2 {
    public o0_2 b;
    // user-initiated
    public boolean c;
    private boolean zombied;

    // raise the value event from the repo's root data
    abstract void raise(ka.Node root);

    abstract void cancel(x9.a_2 error);

    // isZombied
    public synchronized boolean g() {
        return zombied;
    }

    void zombify() {
        o0_2 manager;
        synchronized (this) {
            zombied = true;
            manager = b;
        }
        if (manager != null) {
            manager.remove(this);
        }
    }
}
