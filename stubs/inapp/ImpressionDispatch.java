// Stand-in for Firebase In-App Messaging's impression runnable: tells one listener of a shown message.
package inapp;

import inappmodel.DisplayMessage;

public final class ImpressionDispatch implements Runnable {
    public final ListenerManager.ImpressionListenerEntry entry;
    public final DisplayMessage message;

    public ImpressionDispatch(ListenerManager.ImpressionListenerEntry entry, DisplayMessage message) {
        this.entry = entry;
        this.message = message;
    }

    @Override
    public void run() {
        entry.listener.impressionDetected(message);
    }
}
