/*
 * Holds a task queue in a ring buffer whose size must be a power of two, plus a use counter that
 * tracks two kinds of users. enqueue writes at tail and doubles the buffer when it fills, and
 * runNextTask takes one task from head and runs it. incrementUseCount and decrementUseCount adjust
 * the counter, and decrementUseCount calls shutdown once the count is zero or below while shared
 * is set.
 */
package app.eventloop

import coroutines.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    @JvmField
    var useCount: Long = 0L

    @JvmField
    var shared: Boolean = false

    // Ring buffer of pending tasks
    @JvmField
    var queue: ArrayQueue? = null

    fun enqueue(task: Task<*>) {
        val queue = this.queue ?: ArrayQueue().also { this.queue = it }
        @Suppress("UNCHECKED_CAST")
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // Masking with size minus one wraps the index, so tail 7 in an 8-slot buffer becomes 0.
        val nextTail = (elements.size - 1) and (tail + 1)
        queue.tail = nextTail
        val head = queue.head
        // The buffer is full: double it and lay the elements out from index 0
        if (nextTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // With size 8 and head 3, slots 3..7 go to 0..4 and slots 0..2 go to 5..7, so tail is
            // set to 8 in the 16-slot array.
            elements.copyInto(grown, 0, head)
            @Suppress("UNCHECKED_CAST")
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    open fun shutdown() {}

    /**
     * Returns false when no queue exists yet or head equals tail; otherwise it runs exactly one
     * task.
     */
    fun runNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        val tail = queue.tail
        val task: Task<*>? = if (head != tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            // Clearing the slot drops the buffer's reference to the task once it is taken.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            element as Task<*>
        } else {
            null
        }
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * Always subtracts the unconfined unit, so this pairs only with incrementUseCount(true).
     */
    fun decrementUseCount() {
        useCount -= useCountDelta(unconfined = true)
        if (useCount > 0) return
        if (shared)
            shutdown()
    }

    // Unconfined uses are counted in the upper 32 bits
    fun useCountDelta(unconfined: Boolean): Long =
        if (unconfined) 4294967296L else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined)
            shared = true
    }

    /**
     * True while at least one unconfined unit is counted; one confined use alone (count 1) gives
     * false.
     */
    val isUnconfinedLoopActive: Boolean get() = useCount >= useCountDelta(unconfined = true)
}
