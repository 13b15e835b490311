// Stand-in for Firebase In-App Messaging's DeveloperListenerManager: the impression listeners and their executor.
package inapp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import inappmodel.DisplayMessage;

/**
 * Keeps impression listeners in insertion order, plus one static single-thread daemon executor
 * shared by every instance.
 */
public final class ListenerManager {
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "fiam-listeners");
                thread.setDaemon(true);
                return thread;
            });

    public final Map<ImpressionListener, ImpressionListenerEntry> impressionListeners = new LinkedHashMap<>();

    public interface ImpressionListener {
        void impressionDetected(DisplayMessage message);
    }

    public static final class ImpressionListenerEntry {
        public final ImpressionListener listener;

        public ImpressionListenerEntry(ImpressionListener listener) {
            this.listener = listener;
        }
    }
}
