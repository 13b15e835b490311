// Stand-in for Firebase Messaging's TopicsSubscriber: schedules a topic sync; nothing is sent.
package topics;

public final class TopicSyncer {
    public final TopicStore store = new TopicStore();
    public boolean syncScheduled;

    /**
     * Only sets the flag and ignores the delay, while Firebase Messaging schedules a sync task
     * after it.
     */
    public synchronized void scheduleSync(long delaySeconds) {
        syncScheduled = true;
    }
}
