// Stand-in for Realtime Database IndexedNode: wraps a node (field r).
package ka;

public final class i_2 {
    public final Node r;

    private i_2(Node node) {
        this.r = node;
    }

    // from
    public static i_2 h(Node node) {
        return new i_2(node);
    }
}
