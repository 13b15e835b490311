// Stand-in for kotlinx.coroutines' internal ArrayQueue: a ring buffer with head and tail indexes over elements.
package coroutines;

public final class ArrayQueue {
    public int head;
    public int tail;
    /** The length stays a power of two, so head and tail wrap with a mask. */
    public Object[] elements = new Object[16];
}
