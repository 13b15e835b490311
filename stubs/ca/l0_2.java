// Stand-in for Realtime Database ValueEventRegistration: delivers the snapshot at its query's path to a value listener.
package ca;

import java.util.Objects;

public final class l0_2 extends g_2 {
    private final r_2 repo;
    private final x9.o listener;
    public final ha.k_2 f;

    public l0_2(r_2 repo, x9.o listener, ha.k_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.f = spec;
    }

    // clone for another query spec
    public g_2 a(ha.k_2 spec) {
        return new l0_2(repo, listener, spec);
    }

    @Override
    void raise(ka.Node root) {
        listener.b(new a7.u5_2(new x9.c_2(repo, f.a), ka.i_2.h(root.J(f.a))));
    }

    @Override
    void cancel(x9.a_2 error) {
        listener.a(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).listener.equals(listener)
                && ((l0_2) other).repo == repo && ((l0_2) other).f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, f);
    }
}
