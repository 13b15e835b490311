/*
 * Turns each incoming Firebase message that has a notification part into a local notification with
 * the same title and body. Tapping it opens SplashActivity. Messages without a notification part
 * are ignored, and token refreshes do nothing.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class WifiSpotsFCM : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification?.title
            val text = remoteMessage.notification?.body
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The app name serves as the channel id, matching the channel created below so the
            // notification is posted to it.
            val builder = NotificationCompat.Builder(this, resources.getString(R.string.app_name))
            builder.setSmallIcon(R.drawable.ic_wifi)
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.setAutoCancel(true)
            builder.setSound(sound)
            // Android reads the pattern as a delay followed by alternating on and off times in
            // milliseconds, here one second each.
            builder.mNotification.vibrate = longArrayOf(1000, 1000, 1000, 1000)
            builder.mNotification.flags =
                builder.mNotification.flags or Notification.FLAG_ONLY_ALERT_ONCE
            builder.setContentIntent(pendingIntent)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O onward, and creating one with an id that already
            // exists does not make a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                @SuppressLint("WrongConstant") val notificationChannel = NotificationChannel(resources.getString(R.string.app_name), "channelName", importance)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // The fixed id 0 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(0, builder.build())
        }
    }

    override fun onNewToken(s: String) {}
}
