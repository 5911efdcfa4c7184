/*
 * Checks notification scheduling, the notification settings screen, the worker, and boot and push
 * handling through MainActivity under Robolectric. Schedules are read from WorkManager by each
 * time's tag, stored times from SettingsRepository, and posted notifications from the shadow
 * NotificationManager. runWorkerAt moves the default time zone so the local hour is the one asked
 * for. tearDown restores the zone, stops Koin and stops any site.
 */
package com.seltatix.horoscopegames

import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.seltatix.horoscopegames.data.NotificationsListHelper
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.notifications.FCMService
import com.seltatix.horoscopegames.notifications.NotificationWorker
import com.seltatix.horoscopegames.ui.settings.SettingsFragment
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import com.seltatix.horoscopegames.ui.splash.SplashFragment
import com.seltatix.horoscopegames.ui.start.StartFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.site.HoroscopeSiteStandIn
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * The Robolectric application, built afresh for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can undo the time zone changes made by runWorkerAt.
     */
    private val timeZone = TimeZone.getDefault()
    /**
     * Only tests that need the site start one, so this may stay null.
     */
    private var site: HoroscopeSiteStandIn? = null

    @Before
    fun startWorkManagerAfresh() {
        // WorkManager keeps its first instance for the whole JVM, while each test is a new App:
        // give each test the WorkManager that the App's on-demand start-up would build for it.
        val configuration = (app as App).workManagerConfiguration
        // Set before the test body runs, so every WorkManager.getInstance call, in the app or
        // here, returns this instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() {
        stopKoin()
        site?.stop()
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun firstLaunchSchedulesTheStoredTimesAndClearsItsFlag() {
        launchApp()
        // The two default times are each scheduled exactly once on a first launch.
        waitUntil { scheduled("09:00") == 1 && scheduled("19:00") == 1 }
        waitUntil { runBlocking { !settings.isFirstLaunch() } }
    }

    @Test
    fun addedTimesAreStoredAndScheduledUpToFive() {
        val screen = openNotificationSettings()
        // A new user starts with the two default times.
        assertEquals(listOf("09:00", "19:00"), rows(screen).keys.toList())

        for ((hour, minute) in listOf(7 to 30, 12 to 15, 21 to 45)) {
            screen.find<View>(R.id.notification_add_button).performClick()
            pickTime(hour, minute)
            // "%02d:%02d" pads each part, so 7 and 30 give the row text "07:30".
            waitUntil { "%02d:%02d".format(hour, minute) in rows(screen) }
        }
        val five = listOf("07:30", "09:00", "12:15", "19:00", "21:45")
        // Rows come back sorted by time, not in the order the times were added.
        assertEquals(five, rows(screen).keys.toList())
        assertEquals(five, storedTimes())
        // Each of the five times must have exactly one active request.
        waitUntil { five.all { scheduled(it) == 1 } }

        // A sixth add must be refused with the snackbar instead of a picker.
        screen.find<View>(R.id.notification_add_button).performClick()
        val snackbarText = com.google.android.material.R.id.snackbar_text
        waitUntil { screen.requireActivity().findViewById<TextView>(snackbarText)?.text?.toString() == "5 notifications is plenty" }
    }

    @Test
    fun tappingATimeMovesItsSchedule() {
        val screen = openNotificationSettings()
        // Tapping a row opens the picker, and the picked time must replace the tapped one.
        rows(screen).getValue("19:00").performClick()
        pickTime(8, 5)

        waitUntil { rows(screen).keys.toList() == listOf("08:05", "09:00") }
        assertEquals(listOf("08:05", "09:00"), storedTimes())
        // The old time's request must be cancelled and the new time scheduled once.
        waitUntil { scheduled("08:05") == 1 && scheduled("19:00") == 0 }
    }

    @Test
    fun deletingATimeCancelsItsSchedule() {
        val screen = openNotificationSettings()
        // The delete button is looked up inside the row's own view.
        rows(screen).getValue("09:00").findViewById<View>(R.id.notification_delete_button)!!.performClick()

        waitUntil { rows(screen).keys.toList() == listOf("19:00") }
        assertEquals(listOf("19:00"), storedTimes())
        waitUntil { scheduled("09:00") == 0 }
        // The other time's request must be left untouched.
        assertEquals(1, scheduled("19:00"))
    }

    @Test
    fun theSwitchCancelsAllAndSchedulesTheListAgain() {
        val screen = openNotificationSettings()
        val switch = screen.find<Switch>(R.id.notifications_switch)
        // The switch follows the stored status, which reaches it after the screen opens, so the
        // test waits for it.
        waitUntil { switch.isChecked }

        switch.performClick()
        // Turning the switch off must store false and cancel every time.
        waitUntil { runBlocking { !settings.notificationStatus.first() } }
        waitUntil { scheduled("09:00") == 0 && scheduled("19:00") == 0 }

        switch.performClick()
        waitUntil { runBlocking { settings.notificationStatus.first() } }
        // Turning it on again must schedule the stored list once more, with exactly one active
        // request for each time.
        waitUntil { scheduled("09:00") == 1 && scheduled("19:00") == 1 }
    }

    @Test
    fun workerPostsTodaysHoroscopeInTheMorningTomorrowsInTheEveningElseTheFallback() {
        site = startSite()
        saveSign(HoroscopeSignItem.Aries)
        // The date at the start of each text uses this pattern in US English.
        val format = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

        val morning = runWorkerAt(hour = 8)
        val today = LocalDate.now().format(format)
        assertEquals("Today's horoscope for Aries", morning.title)
        // The worker's text is cut to its first 60 characters with "..." after, so only the start
        // of the site's answer is compared.
        assertEquals("$today - Aries, here is your general horoscope for daily-today.".take(60) + "...", morning.text)

        val evening = runWorkerAt(hour = 21)
        val tomorrow = LocalDate.now().plusDays(1).format(format)
        assertEquals("Tomorrow's horoscope for Aries", evening.title)
        assertEquals("$tomorrow - Aries, here is your general horoscope for daily-tomorrow.".take(60) + "...", evening.text)

        // The hour 15 is neither morning nor evening, so the fallback must be posted.
        assertEquals(fallback, runWorkerAt(hour = 15))
    }

    @Test
    fun workerPostsTheFallbackWhenTheSiteIsDownAndItsNotificationOpensTheSplashScreen() {
        // The site is stopped at once, so the worker cannot reach it.
        site = startSite().also { it.stop() }
        saveSign(HoroscopeSignItem.Aries)
        assertEquals(fallback, runWorkerAt(hour = 8))

        // The notification's content intent is unwrapped to the Intent it was created from.
        val tap = shadowOf(shadowOf(notificationManager).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // Opening that intent must start the app again at the splash screen.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java, tap).setup().get().screen is SplashFragment)
    }

    @Test
    fun bootReceiverSchedulesTheStoredTimesAgain() {
        launchApp()
        waitUntil { scheduled("09:00") == 1 && scheduled("19:00") == 1 }
        // The stored set is replaced without touching the schedules, so only the boot broadcast
        // can bring them in line.
        runBlocking { settings.updateTimeSet(setOf("07:30")) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // Boot must schedule from the stored set: the new time once, and the old times no longer
        // active.
        waitUntil { scheduled("07:30") == 1 && scheduled("09:00") == 0 && scheduled("19:00") == 0 }
    }

    @Test
    fun pushMessageIsShownUnderTheAppNameAndOneWithoutABodyIsNot() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        // This message carries a notification title but no body, and nothing must be posted.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "Only a title")))
        assertTrue(posted().isEmpty())

        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.body" to "Mercury is direct again")))
        // A body alone must be posted, with the app's name as its title.
        assertEquals(listOf(Shown("Horoscope Games", "Mercury is direct again")), posted())
    }

    @Test
    fun timesFileStartsWithTheDefaultsAndIsRewrittenWhole() {
        // Before any list is written, the helper must return the default times.
        assertEquals(listOf("09:00", "19:00"), NotificationsListHelper(app).getTimes())
        // rewriteTime replaces the whole list, so a fresh helper then reads only the new time.
        NotificationsListHelper(app).rewriteTime(mutableListOf("06:45"))
        assertEquals(listOf("06:45"), NotificationsListHelper(app).getTimes())
    }

    /**
     * Title and text are compared as plain strings.
     */
    private data class Shown(val title: String, val text: String)

    private val fallback = Shown("Your horoscope, Aries", "Tap to read what the stars have in store for you.")

    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * A missing title or text becomes the string "null", since toString is called on a nullable
     * value.
     */
    private fun posted() = shadowOf(notificationManager).allNotifications.map {
        Shown(it.extras.getCharSequence(Notification.EXTRA_TITLE).toString(), it.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** Runs the worker as WorkManager does, with the local clock at [hour], and returns what it had posted when it finished. */
    private fun runWorkerAt(hour: Int): Shown {
        val utcHour = Instant.now().atZone(ZoneOffset.UTC).hour
        // Picks the whole-hour UTC offset that turns the current UTC hour into hour, kept within
        // -12..+11. With UTC hour 3 and hour 21: 21 - 3 + 12 = 30, floorMod gives 6, minus 12 is
        // -6, and 3 - 6 wraps round to 21.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utcHour + 12, 24) - 12)))
        // Clearing old notifications lets single() see only this run's post, and single throws if
        // there is none or more than one.
        notificationManager.cancelAll()
        val request = OneTimeWorkRequestBuilder<NotificationWorker>().build()
        WorkManager.getInstance(app).enqueue(request)
        // Waits, under waitUntil's main-looper clock, until the request has succeeded, failed or
        // been cancelled.
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state.isFinished }
        return posted().single()
    }

    /** Active WorkManager requests under the tag NotificationScheduler gives [time]. */
    private fun scheduled(time: String) = WorkManager.getInstance(app)
        .getWorkInfosByTag("com.seltatix.horoscopegames_$time").get()
        .count { it.state != WorkInfo.State.CANCELLED }

    /**
     * The stored set is read once and returned as a list in its iteration order.
     */
    private fun storedTimes() = runBlocking { settings.loadNotificationSet().toList() }

    /** Splash screen, start screen, settings, notifications: the way a user with a sign gets there. */
    private fun openNotificationSettings(): Fragment {
        site = startSite()
        saveSign(HoroscopeSignItem.Aries)
        val activity = launchApp()
        // Waiting for the first-launch flag to clear lets the start-up scheduling finish before
        // the test changes any time.
        waitUntil { runBlocking { !settings.isFirstLaunch() } }
        activity.screen.requireView().performClick()
        waitUntil { activity.screen is StartFragment }
        activity.screen.find<View>(R.id.settings_button).performClick()
        waitUntil { activity.screen is SettingsFragment }
        activity.screen.find<View>(R.id.notification_layout).performClick()
        // The list fills after the screen appears, so the wait also needs at least one row.
        waitUntil { activity.screen is SettingsNotificationsFragment && rows(activity.screen).isNotEmpty() }
        return activity.screen
    }

    /** The rows of the list, in the order shown, by the time each shows. */
    private fun rows(screen: Fragment): Map<String, View> {
        val list = screen.find<RecyclerView>(R.id.notifications_recycler_view)
        // Only rows the RecyclerView has laid out are seen, and associateBy keeps the last row
        // when two rows show the same time.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.notification_time_text_view)!!.text.toString() }
    }

    private fun pickTime(hour: Int, minute: Int) {
        // The picker is the dialog opened last; updateTime sets its time, and the positive button
        // fires its listener.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
