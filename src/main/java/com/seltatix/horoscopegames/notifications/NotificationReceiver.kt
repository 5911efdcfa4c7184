package com.seltatix.horoscopegames.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notifications.NotificationScheduler
import com.seltatix.horoscopegames.data.local.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class NotificationReceiver : BroadcastReceiver() {

    /**
     * SupervisorJob keeps one failed reschedule from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        // The app's one SettingsRepository: a second DataStore on the same file would fail.
        val repository = GlobalContext.get().get<SettingsRepository>()
        val scheduler = NotificationScheduler(context)
        // Keeps the broadcast, and so the process, alive until the rescheduling has finished.
        val pendingResult = goAsync()
        scope.launch {
            try {
                // Everything is cancelled first, so afterwards only the entries in the saved set
                // stay scheduled.
                scheduler.cancelAll()
                repository.loadNotificationSet().forEach { time ->
                    scheduler.scheduleDaily(time)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pendingResult.finish()
            }
        }
    }


}
