package com.seltatix.horoscopegames

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.di.AppModule
import app.di.NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {

	override fun onCreate() {
		super.onCreate()
		// Koin must be started here, before any activity runs, because MainActivity resolves
		// SettingsRepository and NotificationScheduler through get().
		startKoin {
			androidContext(this@App)
			androidLogger(Level.INFO)
			modules(AppModule.appModule, NetworkModule.networkModule)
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
			manager.createNotificationChannel(channel)
		}
	}
}
