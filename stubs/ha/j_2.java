// Stand-in for Realtime Database PriorityIndex: i is its single instance.
package ha;

public final class j_2 {
    public static final j_2 i = new j_2();

    private j_2() {
    }
}
