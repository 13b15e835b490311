// Stand-in for Firebase FirebaseInstanceIdInternal: b() is the token task.
package va;

public interface a_2 {
    f7.h_2 b();
}
