// Stand-in for Realtime Database ValueEventListener: b() onDataChange, a() onCancelled.
package x9;

public interface o {
    void b(a7.u5_2 snapshot);

    void a(a_2 error);
}
