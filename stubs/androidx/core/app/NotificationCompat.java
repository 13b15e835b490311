// Stand-in for AndroidX NotificationCompat: a Builder that builds a real android.app.Notification on a channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public final class NotificationCompat {
    public static class Builder {
        /** Holds the sound, vibration and flags, as in AndroidX; callers may set them directly. */
        public Notification mNotification = new Notification();
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
            mNotification.when = System.currentTimeMillis();
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        public Builder setSound(Uri sound) {
            mNotification.sound = sound;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification m = mNotification;
            // Only when, icon, sound, vibrate and three flags reach the builder; defaults and LED
            // settings set on mNotification are dropped, while AndroidX's builder carries them
            // over too.
            builder.setWhen(m.when)
                    .setSmallIcon(m.icon)
                    .setSound(m.sound)
                    .setVibrate(m.vibrate)
                    .setAutoCancel((m.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setOnlyAlertOnce((m.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setOngoing((m.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            Notification notification = builder.build();
            notification.flags |= m.flags;
            return notification;
        }
    }
}
