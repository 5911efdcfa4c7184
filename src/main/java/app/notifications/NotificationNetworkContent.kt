/*
 * Chooses notification content from the device's current hour. Mornings show today's general
 * horoscope, evenings show tomorrow's, and other hours use the fixed text.
 */
package app.notifications

import android.content.Context
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import java.util.Calendar

internal suspend fun NotificationHelper.getNetworkContent(context: Context, sign: HoroscopeSignItem): NotificationContent =
    when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
        in 5..11 -> {
            val title = formatTitle(context, R.string.notification_title_2, sign.name)
            // The description is cut to its first 60 characters, and "..." is always appended,
            // even when the text is shorter.
            val text = service
                .getHoroscopeForPeriod("general", "daily-today", sign.id)
                .description
                .take(60) + "..."

            NotificationContent(title, text)
        }
        in 19..24 -> {
            // For example, at 21:30 this branch asks for tomorrow's reading and uses the third
            // title string.
            val title = formatTitle(context, R.string.notification_title_3, sign.name)
            val text = service
                .getHoroscopeForPeriod("general", "daily-tomorrow", sign.id)
                .description
                .take(60) + "..."

            NotificationContent(title, text)
        }
        else -> {
            fallbackContent(context, sign)
        }
    }
