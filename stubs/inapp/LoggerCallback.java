// Stand-in for an R8-merged Firebase In-App Messaging lambda: type 2 logs an impression with the installation id.
package inapp;

import inappmodel.DisplayMessage;

import tasks.SuccessListener;

public final class LoggerCallback implements SuccessListener {
    public final EventLogger logger;

    public LoggerCallback(EventLogger logger, DisplayMessage message, int type) {
        this.logger = logger;
    }

    @Override
    public void onSuccess(Object installationId) {
        synchronized (logger) {
            logger.events.add("impression " + installationId);
        }
    }
}
