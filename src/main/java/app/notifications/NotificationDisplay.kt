/*
 * Builds and posts the daily horoscope notification for the saved sign, as an extension on
 * NotificationHelper that uses its repository and context. The content comes from
 * getNetworkContent on the IO dispatcher, or from fallbackContent when that call throws. Tapping
 * the notification opens the splash screen through a deep link into the navigation graph.
 */
package app.notifications

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NotificationHelper.createAndShowNotification() {
    try {
        val sign = settingsRepository.loadSign()

        // If no sign has been chosen, nothing is posted.
        if (sign is HoroscopeSignItem.None) {
            return
        }

        val content = try {
            withContext(Dispatchers.IO) {
                getNetworkContent(context, sign)
            }
        } catch (e: Exception) {
            // A failed network fetch is recorded, and the notification is still shown with fixed
            // text.
            FirebaseCrashlytics.getInstance().recordException(e)
            fallbackContent(context, sign)
        }

        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation)
            .setDestination(R.id.splashFragment)
            .createPendingIntent()

        val builder = NotificationCompat.Builder(context, "horo_games_notification")
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(context)) {
            // Because the id is fixed at 0, each new notification replaces any earlier one that is
            // still shown.
            notify(0, builder.build())
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
