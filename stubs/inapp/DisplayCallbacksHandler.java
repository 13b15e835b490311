// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl: the shown message and its logger.
package inapp;

import inappmodel.DisplayMessage;

public final class DisplayCallbacksHandler {
    public final EventLogger logger;
    public final DisplayMessage message;

    public DisplayCallbacksHandler(EventLogger logger, DisplayMessage message) {
        this.logger = logger;
        this.message = message;
    }
}
