// Stand-in for Realtime Database DataSnapshot: the data (field s) at a reference (field t).
package a7;

public final class u5_2 {
    public final ka.i_2 s;
    public final x9.c_2 t;

    public u5_2(x9.c_2 reference, ka.i_2 node) {
        this.t = reference;
        this.s = node;
    }
}
