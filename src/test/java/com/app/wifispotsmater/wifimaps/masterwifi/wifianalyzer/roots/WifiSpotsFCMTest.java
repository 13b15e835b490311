/*
 * Feeds the messaging service two raw message intents. A data-only one must post nothing. One with
 * a notification title and body must post a notification on a channel named after the app,
 * creating that channel, and its tap must open the splash screen.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WifiSpotsFCMTest {
    @Test
    public void notificationPayloadPostsNotificationDataOnlyNone() {
        WifiSpotsFCM service = Robolectric.setupService(WifiSpotsFCM.class);
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // A copy carries the "score" extra, so the shared message intent stays free of it for the
        // second call.
        service.onStartCommand(new Intent(message).putExtra("score", "5"), 0, 1);
        assertEquals(0, shadowOf(manager).size());

        // The title and body extras under the "gcm.n." keys become the notification's title and
        // text.
        service.onStartCommand(message.putExtra("gcm.n.title", "New spot").putExtra("gcm.n.body", "Cafe nearby"), 0, 2);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getNotification(0);
        String channel = service.getString(R.string.app_name);
        assertEquals(channel, posted.getChannelId());
        assertNotNull(manager.getNotificationChannel(channel));
        assertEquals("New spot", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Cafe nearby", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
