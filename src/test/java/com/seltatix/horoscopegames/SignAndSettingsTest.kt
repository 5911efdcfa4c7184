/*
 * Drives MainActivity under Robolectric through the first-run and settings flows: the splash tap,
 * choosing a sign from the grid or by birth date, the settings rows and the text-size dialog. Each
 * test checks both what the screens show and what ends up in settings storage. Each test instance
 * starts its own site with startSite(), and tearDown stops Koin and that site so the next test can
 * start fresh. The private extensions tapSplash, openSettings and pickBirthDate chain screens in
 * the order the app requires, and each waits until the next fragment is current before returning.
 * signByDate is also tested directly on every sign boundary.
 */
package com.seltatix.horoscopegames

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Aquarius
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Aries
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Cancer
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Capricorn
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Gemini
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Leo
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Libra
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Pisces
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Sagittarius
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Scorpio
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Taurus
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem.Virgo
import com.seltatix.horoscopegames.ui.choose_sign.ChooseSignFragment
import com.seltatix.horoscopegames.ui.horoscope.HoroscopeFragment
import com.seltatix.horoscopegames.ui.settings.SettingsFragment
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import com.seltatix.horoscopegames.ui.splash.SplashFragment
import com.seltatix.horoscopegames.ui.start.StartFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.site.HoroscopeSiteStandIn
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class SignAndSettingsTest {
    /**
     * JUnit builds a new instance for each test method, so every test talks to its own site.
     */
    private val site: HoroscopeSiteStandIn = startSite()

    @After
    fun tearDown() {
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's app start its own context.
        stopKoin()
        site.stop()
    }

    /**
     * Any click on the splash root leaves the splash. The wait ends on whichever screen comes
     * next, which the tests show is ChooseSignFragment with no saved sign and StartFragment with
     * one.
     */
    private fun MainActivity.tapSplash(): MainActivity = apply {
        screen.requireView().performClick()
        waitUntil { screen !is SplashFragment }
    }

    /**
     * Needs a screen that has a settings button, such as the start screen; the wait guarantees the
     * cast on the return line succeeds.
     */
    private fun MainActivity.openSettings(): SettingsFragment {
        screen.find<View>(R.id.settings_button).performClick()
        waitUntil { screen is SettingsFragment }
        return screen as SettingsFragment
    }

    /**
     * month is zero-based as in Calendar, so 7 is August. Confirming must lead to StartFragment,
     * so this is only called from the sign-choosing screen.
     */
    private fun MainActivity.pickBirthDate(year: Int, month: Int, day: Int) {
        screen.find<View>(R.id.choose_date_button).performClick()
        // The dialog appears after the click, so the latest dialog is read only once it is a
        // showing DatePickerDialog rather than some earlier dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate only moves the picker; the positive button is what hands the date to the
        // app's listener.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen is StartFragment }
    }

    /**
     * Blocks on the suspending read so it can be used inside waitUntil conditions.
     */
    private fun storedSign() = runBlocking { settings.loadSign() }

    @Test
    fun newUserTapsSplashThenPicksASignInTheGridAndLandsOnTheStartScreen() {
        val activity = launchApp().tapSplash()
        assertEquals(ChooseSignFragment::class, activity.screen::class)

        val grid = activity.screen.find<RecyclerView>(R.id.signs_recycler_view)
        // View holders exist only after the grid has laid out children, so the lookups below would
        // return null before this.
        waitUntil { grid.childCount > 0 }
        assertEquals(12, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // Adapter position 4 is the fifth sign; the title assertion pins that position to Leo.
        val leo = grid.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Leo", leo.findViewById<TextView>(R.id.sign_title_text_view)!!.text)

        leo.performClick()
        // The screen change and the stored sign are awaited in one condition, so neither is
        // checked before the other has happened.
        waitUntil { activity.screen is StartFragment && storedSign() == Leo }
        // The label is filled after StartFragment becomes current, hence a separate wait.
        waitUntil { activity.screen.find<TextView>(R.id.sign_label).text == "Leo" }
    }

    @Test
    fun splashSendsAReturningUserToTheStartScreenAndMoreAppsToTheStore() {
        // With a saved sign, tapping the splash must lead straight to StartFragment, as asserted
        // at the end.
        saveSign(Virgo)
        val activity = launchApp()
        val moreApps = activity.screen.find<View>(R.id.moreapps)

        moreApps.performClick()
        // nextStartedActivity removes the intent it returns, so later reads see only newer starts.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("play.google.com", store.data!!.host)

        // A device with nothing to open the store: the failure is recorded, the splash stays.
        shadowOf(activity.application).checkActivities(true)
        moreApps.performClick()
        // single() also asserts that exactly one failure was logged under that tag.
        val recorded = ShadowLog.getLogsForTag("FirebaseCrashlytics").single().throwable
        assertTrue(recorded is ActivityNotFoundException)

        activity.tapSplash()
        assertEquals(StartFragment::class, activity.screen::class)
    }

    @Test
    fun aBirthDatePicksItsSignAndSettingsLeadsBackToPickAnother() {
        val activity = launchApp().tapSplash()

        // By the boundary table below, Leo runs from 23 July to 22 August, so this date must store
        // Leo.
        activity.pickBirthDate(1990, 7, 10) // 10 August
        waitUntil { storedSign() == Leo }
        val birthday = runBlocking { settings.birthday.first() }
        // GregorianCalendar builds local midnight in the default time zone, so the stored birthday
        // must be that instant in epoch millis.
        assertEquals(GregorianCalendar(1990, 7, 10).timeInMillis, birthday)

        // The sign row in settings returns to ChooseSignFragment, where the date button is
        // available again.
        activity.openSettings().find<View>(R.id.sign_layout).performClick()
        waitUntil { activity.screen is ChooseSignFragment }
        // Aquarius starts on 20 January, so this date must replace the stored Leo with Aquarius.
        activity.pickBirthDate(1985, 0, 25) // 25 January
        waitUntil { storedSign() == Aquarius }
        waitUntil { activity.screen.find<TextView>(R.id.sign_label).text == "Aquarius" }
    }

    @Test
    fun signByDateGivesEachSignFromItsFirstDay() {
        // A fixed year leaves only month and day to vary; months are zero-based.
        fun sign(month: Int, day: Int) = HoroscopeSignItem.signByDate(GregorianCalendar(2000, month, day).time)
        // Each entry holds a month, the first day of the later sign in that month, and the signs
        // on either side of that day.
        val firstDays = listOf(
            Triple(0, 20, Capricorn to Aquarius), Triple(1, 19, Aquarius to Pisces),
            Triple(2, 21, Pisces to Aries), Triple(3, 20, Aries to Taurus),
            Triple(4, 21, Taurus to Gemini), Triple(5, 21, Gemini to Cancer),
            Triple(6, 23, Cancer to Leo), Triple(7, 23, Leo to Virgo),
            Triple(8, 23, Virgo to Libra), Triple(9, 23, Libra to Scorpio),
            Triple(10, 22, Scorpio to Sagittarius), Triple(11, 22, Sagittarius to Capricorn),
        )
        for ((month, day, signs) in firstDays) {
            // day - 1 is the last day of the earlier sign; for entry (0, 20) this checks that 19
            // January is Capricorn and 20 January is Aquarius. No first day is 1, so day - 1 never
            // reaches zero.
            assertEquals("month $month day ${day - 1}", signs.first, sign(month, day - 1))
            assertEquals("month $month day $day", signs.second, sign(month, day))
        }
        // Capricorn is the one range that wraps over the year end, so both 31 December and 1
        // January are checked.
        assertEquals(Capricorn, sign(11, 31))
        assertEquals(Capricorn, sign(0, 1))
    }

    @Test
    fun settingsRowsShowTheStoredValuesInTheirOwnRows() {
        // Values are stored before launch, so the settings screen must read them from storage
        // rather than from user actions.
        saveSign(Scorpio)
        runBlocking {
            settings.updateNotificationStatus(false)
            // The assertion below expects stored size 1 to read Big.
            settings.updateTextSize(1)
        }
        val fragment = launchApp().tapSplash().openSettings()

        // The test waits only on the text-size row and then reads the other rows without waiting.
        waitUntil { fragment.find<TextView>(R.id.text_size_value_text_view).text.isNotEmpty() }
        assertEquals("Scorpio", fragment.find<TextView>(R.id.sign_value_text_view).text)
        assertEquals("Notifications", fragment.find<TextView>(R.id.notifications_label_text_view).text)
        assertEquals("Disabled", fragment.find<TextView>(R.id.notifications_value_text_view).text)
        assertEquals("Big", fragment.find<TextView>(R.id.text_size_value_text_view).text)
        assertEquals("Privacy policy", fragment.find<TextView>(R.id.privacyPolicy).text)
    }

    @Test
    fun theTextSizeChosenInSettingsIsStoredShownAndUsedByTheHoroscope() {
        saveSign(Aries)
        val activity = launchApp().tapSplash()
        val fragment = activity.openSettings()

        fragment.find<View>(R.id.text_size_layout).performClick()
        // The row opens a list AlertDialog. Item 2 must read Huge and store 2.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(dialog).clickOnItem(2)
        waitUntil { fragment.find<TextView>(R.id.text_size_value_text_view).text == "Huge" }
        assertEquals(2, runBlocking { settings.loadTextSize() })

        // Back from settings must return to StartFragment, where the horoscope button is.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen is StartFragment }
        activity.screen.find<View>(R.id.button_my_horoscope).performClick()
        waitUntil { activity.screen is HoroscopeFragment }
        val text = activity.screen.find<TextView>(R.id.horoscope_text_view)
        waitUntil { text.text.isNotEmpty() }
        // textSize is in pixels, so the expected value converts 26sp with scaledDensity; stored
        // size 2 must render at 26sp.
        assertEquals(26f * activity.resources.displayMetrics.scaledDensity, text.textSize)
    }

    @Test
    fun settingsRowsOpenTheirPages() {
        saveSign(Gemini)
        val activity = launchApp().tapSplash()
        val fragment = activity.openSettings()
        // Clicks a row and returns the intent it started, or null if the row started none.
        fun tap(id: Int): Intent? {
            fragment.find<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }

        val share = tap(R.id.recommend_app_layout)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // A chooser carries the share intent in EXTRA_INTENT, so the send action and type are
        // checked there.
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.rate_app_layout)!!.action)
        assertEquals("sites.google.com", tap(R.id.privacy_policy_layout)!!.data!!.host)

        // The notifications row navigates inside the app instead of starting an activity.
        fragment.find<View>(R.id.notification_layout).performClick()
        waitUntil { activity.screen is SettingsNotificationsFragment }
    }
}
