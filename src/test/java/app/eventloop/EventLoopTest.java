/*
 * Unit tests of EventLoop's task queue and its use counts. The queue is a ring buffer that doubles
 * when the tail meets the head. shutdown is overridden to count its calls, so the tests can see
 * whether a use change would shut the loop down.
 */
package app.eventloop;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class EventLoopTest {
    private final List<Integer> ran = new ArrayList<>();
    private int shutdowns;
    private final EventLoop loop = new EventLoop() {
        @Override
        public void shutdown() {
            shutdowns++;
        }
    };

    private void enqueue(int from, int to) {
        for (int i = from; i < to; i++) {
            int n = i;
            // The cast picks the Task overload for the lambda, and n copies i because a lambda
            // captures only effectively final locals.
            loop.enqueue((Task<Object>) () -> ran.add(n));
        }
    }

    @Test
    public void queueGrowsByDoublingAndKeepsOrder() {
        assertFalse(loop.runNextTask());
        enqueue(0, 10);
        for (int i = 0; i < 5; i++) loop.runNextTask();
        // After 10 enqueued and 5 run, 5 tasks remain, and 11 more bring the total to 16. That
        // fills the 16-slot array, so it doubles to 32 and the tasks still run in order 0 to 20.
        enqueue(10, 21); // the tail wraps and meets the head: 16 tasks fill the 16 slots
        assertEquals(32, loop.queue.elements.length);
        while (loop.runNextTask()) { }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 21; i++) expected.add(i);
        assertEquals(expected, ran);
    }

    @Test
    public void useCountsTrackUnconfinedUses() {
        loop.incrementUseCount(true);
        loop.incrementUseCount(true);
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount();
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount();
        assertFalse(loop.isUnconfinedLoopActive());
        assertEquals(0, shutdowns); // no shared use was added
        // incrementUseCount(false) is the shared kind: it marks the loop shared and adds one use.
        loop.incrementUseCount(false);
        assertEquals(1, loop.useCount);
        assertTrue(loop.shared);
    }
}
