// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: keeps logged events in memory and logs them.
package inapp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import inappmodel.DisplayMessage;
import inappmodel.MessageAction;

public final class EventLogger {
    public final Installations installations = new Installations();
    public final ListenerManager listenerManager = new ListenerManager();
    public final List<String> events = new ArrayList<>();

    /** An action counts when it has a link to open. */
    public boolean isValidAction(MessageAction action) {
        return action != null && action.actionUrl != null && !action.actionUrl.isEmpty();
    }

    public synchronized void logEvent(DisplayMessage message, String name, boolean countsAsConversion) {
        events.add(name + (countsAsConversion ? " conversion" : ""));
        Log.d("FIAM.Headless", "Logged " + name + " for a " + message.type + " message, conversion " + countsAsConversion);
    }
}
