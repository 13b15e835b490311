// Stand-in for FCM RemoteMessage: built from the message intent's extras; getNotification() reads the notification payload.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    // null for a data-only message
    public Notification getNotification() {
        String title = extras.getString("gcm.n.title");
        String body = extras.getString("gcm.n.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    /**
     * Only title and body exist here, while Firebase's Notification carries many more fields.
     */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
