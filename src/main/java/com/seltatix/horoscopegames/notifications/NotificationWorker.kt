/*
 * Runs as a WorkManager task that builds a NotificationHelper from the Koin-held
 * SettingsRepository and a newly created HoroscopeService. It then suspends until the helper has
 * created and shown its notification.
 */
package com.seltatix.horoscopegames.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.createHoroscopeService
import app.notifications.NotificationHelper
import app.notifications.createAndShowNotification
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class NotificationWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolves dependencies from the global Koin instance, and fails with an error if Koin has not
     * been started yet.
     */
    override fun getKoin(): Koin =
        GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

    override suspend fun doWork(): Result {
        withContext(Dispatchers.Default) {
            try {
                val repository: SettingsRepository = get()
                val service: HoroscopeService = createHoroscopeService()
                val helper = NotificationHelper(repository, service, context)

                // This runs in the helper's own scope, and doWork waits for it to finish.
                helper.scope.launch {
                    helper.createAndShowNotification()
                }.join()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Success is returned even when the try block failed, because the catch swallows the
        // exception, so WorkManager does not retry it.
        return Result.success()
    }


}
