package com.seltatix.horoscopegames

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.work.Configuration
import app.di.appModule
import app.di.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application(), Configuration.Provider {

	/**
	 * Lets WorkManager start on demand wherever its start-up provider has not run first.
	 */
	override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

	override fun onCreate() {
		super.onCreate()
		// Koin must be started here, before any activity runs, because MainActivity resolves
		// SettingsRepository and NotificationScheduler through get().
		startKoin {
			androidContext(this@App)
			// Koin 2.2.3 times module loading at INFO with the Kotlin 1.4 time API, which the Kotlin
			// runtime this app runs on no longer has, so only errors are logged.
			androidLogger(Level.ERROR)
			modules(appModule, networkModule)
		}

		// NotificationChannel exists only from API 26, and older versions post notifications
		// without a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel =
				NotificationChannel(
					"horo_games_notification",
					getString(R.string.notification_channel_name),
					NotificationManager.IMPORTANCE_HIGH,
				)
			val manager = getSystemService(NotificationManager::class.java)
			manager?.createNotificationChannel(channel)
		}
	}
}
