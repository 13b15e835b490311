// Stand-in for Firebase Messaging's TopicsStore: the queue of pending topic operations.
package topics;

import java.util.ArrayDeque;

public final class TopicStore {
    public final ArrayDeque<String> operations = new ArrayDeque<>();

    /** The next pending operation, or null when none is pending. */
    public synchronized String nextTopicOperation() {
        return operations.peek();
    }
}
