/*
 * Schedules and cancels repeating daily WorkManager jobs that run NotificationWorker at a given
 * HH:mm time. Each time string maps to its own tag, so cancel must get the same string that was
 * passed to scheduleDaily to find the work. The first run is delayed until the next occurrence of
 * that time.
 */
package app.notifications

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.seltatix.horoscopegames.notifications.NotificationWorker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Schedules daily notification repetition.
 */
class NotificationScheduler(
    private val context: Context
) {

    companion object {
        /**
         * Locale.US keeps parsing of the digits independent of the device locale.
         */
        val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)
    }

    fun scheduleDaily(scheduleTime: String) {
        // notification in `scheduleTime` -> WorkManager work tag
        val notificationWorkTag = "com.seltatix.horoscopegames_$scheduleTime"

        val firstExecutionTime = Calendar.getInstance()
        // Parsing gives a date in January 1970, so only the hour and minute are copied onto today.
        // Malformed input throws a ParseException.
        val parsedTime = Calendar.getInstance().apply {
            time = TIME_FORMAT.parse(scheduleTime)
        }
        firstExecutionTime.apply {
            set(Calendar.HOUR_OF_DAY, parsedTime[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, parsedTime[Calendar.MINUTE])
            set(Calendar.SECOND, 0)

            // For example, calling this at 10:00 with "08:30" moves the first run to 08:30
            // tomorrow, which is a delay of about 22.5 hours.
            if (
                timeInMillis < Calendar.getInstance().timeInMillis // in case of time past, move to the next day
            ) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        val initialDelay = firstExecutionTime.timeInMillis - Calendar.getInstance().timeInMillis

        // This is a plain enqueue, so each call adds a new job, even for a time that is already
        // scheduled.
        val notificationRequest = PeriodicWorkRequestBuilder<NotificationWorker>(
            repeatInterval = 1,
            repeatIntervalTimeUnit = TimeUnit.DAYS
        )
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .addTag(notificationWorkTag)
            .build()

        WorkManager.getInstance(context).enqueue(notificationRequest)
    }

    fun cancel(scheduleTime: String) {
        // WorkManager work tag for `scheduleTime`
        val notificationWorkTag = "com.seltatix.horoscopegames_$scheduleTime"
        // Cancels every job that carries this time's tag.
        WorkManager.getInstance(context).cancelAllWorkByTag(notificationWorkTag)
    }

    fun cancelAll() {
        // Cancels all WorkManager work in the app, not only notification jobs.
        WorkManager.getInstance(context).cancelAllWork()
    }
}
