// Stand-in for kotlinx.coroutines' ArrayQueue (obfuscated n6.m92): a ring buffer with head a, tail b and array c.
package n6;

public final class m92 {
    public int a;
    public int b;
    /** The length stays a power of two, so head and tail wrap with a mask. */
    public Object[] c = new Object[16];

    /** kind 1 is the queue role, the only one in use. */
    public m92(int kind) {
    }
}
