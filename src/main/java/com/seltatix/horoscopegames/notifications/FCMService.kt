/*
 * Turns each incoming Firebase message that carries a notification with a body into a local
 * notification; tapping it opens the navigation graph at the splash screen. Data-only messages and
 * notifications without a body show nothing.
 */
package com.seltatix.horoscopegames.notifications

import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seltatix.horoscopegames.R

class FCMService : FirebaseMessagingService() {

    private val TAG = "FCMService"

    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let { remoteNotification ->
            remoteNotification.body?.let { body ->
                val deep = NavDeepLinkBuilder(applicationContext)
                    .setGraph(R.navigation.navigation)
                    .setDestination(R.id.splashFragment)
                    .createPendingIntent()
                // The sender's title is ignored; the app name is always used as the title.
                val title = baseContext.getString(R.string.app_name)
                // Posts to the "horo_games_notification" channel, which must already exist on
                // Android 8 and later for the notification to appear.
                val notification = NotificationCompat.Builder(baseContext, "horo_games_notification")
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(deep)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build()

                // With the fixed id 0, each new message replaces the one still shown instead of
                // stacking.
                NotificationManagerCompat.from(baseContext)
                    .notify(0, notification)
            }
        }
    }

    override fun onNewToken(token: String) {
        // The token itself is not written to the log.
        Log.i(TAG, "onNewToken")
    }

}
