/*
 * Checks the start screen and the horoscope screen for a user with Leo saved, against the site
 * from startSite(). It covers the sign's details, ratings and matches, navigation from the start
 * buttons, and how the period buttons and category spinner pick the horoscope text. It also covers
 * the stored text size and what stays on screen once the site stops. openStart saves Leo and taps
 * past the splash, and openHoroscope opens the horoscope and waits for today's general text.
 * waitFor also waits until OkHttp's dispatcher has no running calls, so every tap starts from a
 * settled state; tearDown stops Koin and the site.
 */
package com.seltatix.horoscopegames

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.ui.games.GamesFragment
import com.seltatix.horoscopegames.ui.horoscope.HoroscopeFragment
import com.seltatix.horoscopegames.ui.settings.SettingsFragment
import com.seltatix.horoscopegames.ui.start.StartFragment
import com.whinc.widget.ratingbar.RatingBar
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.site.HoroscopeSiteStandIn
import java.time.LocalDate
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartAndHoroscopeTest {
    /**
     * A new site per test instance, stopped in tearDown.
     */
    private val site = startSite()

    private val leo = HoroscopeSignItem.Leo

    @After
    fun tearDown() {
        stopKoin()
        site.stop()
    }

    /** A user with Leo saved taps the splash screen and lands on the start screen. */
    private fun openStart(): MainActivity {
        // Saved before launch so the splash tap leads to StartFragment.
        saveSign(leo)
        val activity = launchApp()
        activity.screen.requireView().performClick()
        waitUntil { activity.screen is StartFragment }
        return activity
    }

    /** From the start screen, "My horoscope"; returns the horoscope text view. */
    private fun openHoroscope(activity: MainActivity): TextView {
        activity.screen.find<View>(R.id.button_my_horoscope).performClick()
        waitUntil { activity.screen is HoroscopeFragment }
        return activity.screen.find<TextView>(R.id.horoscope_text_view).also {
            // The first load is today's general horoscope, so that text marks the screen as ready.
            it.waitFor("Leo, here is your general horoscope for daily-today")
        }
    }

    /**
     * Waits until the text shows [part] and no request is left running: each change starts its
     * own load and the last answer wins, so the next tap must not race an earlier answer. Drawing
     * the period buttons is slow under Robolectric, hence the long timeout.
     */
    private fun TextView.waitFor(part: String) = waitUntil(60_000) {
        // The client comes from the global Koin context, so the count covers requests made through
        // that shared OkHttpClient.
        GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() == 0 && text.contains(part)
    }

    private val ImageView.resId get() = shadowOf(drawable).createdFromResId
    /**
     * trim keeps surrounding whitespace in the shown text from affecting comparisons.
     */
    private fun View.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString().trim()

    @Test
    fun startScreenShowsWhatTheSiteSentForTheSavedSign() {
        val start = openStart().screen.requireView()
        val bars = listOf(R.id.sex, R.id.hustle, R.id.vibe, R.id.success).map { start.findViewById<RatingBar>(it)!! }
        val matches = listOf(R.id.love_image, R.id.friend_image, R.id.career_image).map { start.findViewById<ImageView>(it)!! }
        // These views fill separately, so the test waits for the gem text, at least one rating and
        // all three match images; sign_none is what a match image shows before it is set.
        waitUntil { start.textOf(R.id.gem).isNotEmpty() && bars.sumOf { it.count } > 0 && matches.all { it.resId != R.drawable.sign_none } }

        assertEquals("Leo", start.textOf(R.id.sign_label))
        assertEquals(R.drawable.ic_leo_extended, start.findViewById<ImageView>(R.id.sign_image)!!.resId)
        assertEquals(
            listOf("Fire", "Peridot", "Fifth House", "Sun"),
            listOf(R.id.element, R.id.gem, R.id.house, R.id.planet).map { start.textOf(it) }
        )
        // ratingsFor gives the four ratings the site produces for today; the bars must show them
        // in the same order.
        assertEquals(HoroscopeSiteStandIn.ratingsFor(5, LocalDate.now()).toList(), bars.map { it.count })
        // For Leo the site names Sagittarius for love, Libra for friendship and Aries for career.
        assertEquals(
            listOf(R.drawable.sagittarius_simple, R.drawable.libra_simple, R.drawable.aries_simple),
            matches.map { it.resId }
        )
    }

    @Test
    fun startScreenButtonsLeadToGamesSettingsAndHoroscopeAndBack() {
        val activity = openStart()
        activity.screen.find<View>(R.id.button_games).performClick()
        waitUntil { activity.screen is GamesFragment }
        // Back must return to StartFragment from each screen the start buttons open.
        activity.onBackPressed()
        waitUntil { activity.screen is StartFragment }
        activity.screen.find<View>(R.id.settings_button).performClick()
        waitUntil { activity.screen is SettingsFragment }
        activity.onBackPressed()
        waitUntil { activity.screen is StartFragment }
        openHoroscope(activity)
        activity.screen.find<View>(R.id.button_back).performClick()
        waitUntil { activity.screen is StartFragment }
    }

    @Test
    fun horoscopeTextFollowsPeriodButtonsAndCategorySpinner() {
        val activity = openStart()
        val text = openHoroscope(activity)

        // Tomorrow keeps the category, so only the period part of the text changes.
        activity.screen.find<View>(R.id.button_tomorrow).performClick()
        text.waitFor("Leo, here is your general horoscope for daily-tomorrow")

        // This keeps the tomorrow period and changes only the category.
        activity.screen.find<Spinner>(R.id.horoscope_chooser).setSelection(1) // Love
        text.waitFor("Leo, here is your love horoscope for daily-tomorrow")
    }

    @Test
    fun categoriesShowOnlyTheirPeriodsAndMoveTheSelection() {
        val activity = openStart()
        val text = openHoroscope(activity)
        val screen = activity.screen
        val spinner = screen.find<Spinner>(R.id.horoscope_chooser)
        val selected = { screen.find<MaterialButtonToggleGroup>(R.id.toggle_period_buttons).checkedButtonId }
        // Lists the visible period buttons in a fixed order, which are the ones the current
        // category offers.
        val shown = {
            listOf(R.id.button_yesterday, R.id.button_today, R.id.button_tomorrow, R.id.button_weekly, R.id.button_monthly, R.id.button_year)
                .filter { screen.find<View>(it).visibility == View.VISIBLE }
        }

        // Money offers only the weekly horoscope.
        spinner.setSelection(2)
        // The text wait lets the money load settle before the buttons are read.
        text.waitFor("Leo, here is your money horoscope for weekly")
        assertEquals(listOf(R.id.button_weekly), shown())

        // Love offers yesterday, today and tomorrow; weekly moves to today.
        spinner.setSelection(1)
        text.waitFor("Leo, here is your love horoscope for daily-today")
        assertEquals(listOf(R.id.button_yesterday, R.id.button_today, R.id.button_tomorrow), shown())
        assertEquals(R.id.button_today, selected())

        // General offers the year, asked for by the sign's name; Wellness does not and moves it to today.
        spinner.setSelection(0)
        // Drawing all six buttons is slow, hence the long wait before clicking the year.
        waitUntil(60_000) { shown().size == 6 }
        screen.find<View>(R.id.button_year).performClick()
        // The year text contains the current calendar year instead of a period label.
        text.waitFor("Leo, your ${Calendar.getInstance().get(Calendar.YEAR)} horoscope")
        spinner.setSelection(3)
        text.waitFor("Leo, here is your wellness horoscope for daily-today")
        assertEquals(R.id.button_today, selected())
        // Five buttons remain, one fewer than General showed.
        assertEquals(5, shown().size)
    }

    @Test
    fun horoscopeTextHasTheStoredTextSize() {
        runBlocking { settings.updateTextSize(2) }
        val activity = openStart()
        val text = openHoroscope(activity)
        val sp26 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, activity.resources.displayMetrics)
        // textSize is in pixels, so 26sp is converted with the display metrics; stored size 2 must
        // give 26sp.
        assertEquals(sp26, text.textSize, 0.01f)
    }

    @Test
    fun withTheSiteStoppedTheScreensKeepTheirText() {
        val activity = openStart()
        // Waiting for the gem makes sure the start screen has its text before leaving it, so the
        // final check tests text that was kept.
        waitUntil { activity.screen.requireView().textOf(R.id.gem).isNotEmpty() }
        val text = openHoroscope(activity)
        val shown = text.text.toString()
        // Counts the failures logged so far, so a new entry after the stop shows that the failed
        // request was recorded.
        val recorded = ShadowLog.getLogsForTag("FirebaseCrashlytics").size

        site.stop()
        activity.screen.find<View>(R.id.button_tomorrow).performClick()
        waitUntil { ShadowLog.getLogsForTag("FirebaseCrashlytics").size > recorded }
        // The failed load must leave the earlier text in place.
        assertEquals(shown, text.text.toString())

        activity.onBackPressed()
        waitUntil { activity.screen is StartFragment }
        // After returning, the start screen must still show the value loaded before the stop.
        assertEquals("Peridot", activity.screen.requireView().textOf(R.id.gem))
    }
}
