/*
 * Drives the games menu and its games through MainActivity under Robolectric, as a returning user:
 * a sign is saved, the splash screen is tapped, and Games is opened from the start screen. Each
 * test then acts on one game's views and checks its texts, stored settings or navigation against
 * values computed in the test. tearDown stops Koin and the site started for each test instance.
 */
package com.seltatix.horoscopegames

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.ui.age_calculator.AgeCalculatorFragment
import com.seltatix.horoscopegames.ui.ask_genie.AskGenieFragment
import com.seltatix.horoscopegames.ui.card_of_day.CardOfDayFragment
import com.seltatix.horoscopegames.ui.compatibility.CompatibilityFragment
import com.seltatix.horoscopegames.ui.fortune_cookie.FortuneCookieFragment
import com.seltatix.horoscopegames.ui.games.GamesFragment
import com.seltatix.horoscopegames.ui.magic_ball.MagicBallFragment
import com.seltatix.horoscopegames.ui.secret_crush.SecretCrushFragment
import com.seltatix.horoscopegames.ui.shell_oracle.ShellOracleFragment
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
import stubs.site.HoroscopeSiteStandIn
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class GamesMenuTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a site of its own, which
     * tearDown stops.
     */
    private val site: HoroscopeSiteStandIn = startSite()
    /**
     * The only texts that the magic ball and genie tests accept as an answer.
     */
    private val answers = listOf(
        "Yes", "Definitely", "Maybe", "Not advisable", "No", "It's fate", "Perhaps", "Doubtful",
        "Not yet", "Only time will tell", "Probably"
    )
    /**
     * The birthday millis are built in the default zone, so the saved value and the date fields
     * agree on local clock times.
     */
    private val zone = ZoneId.systemDefault()

    @After
    fun tearDown() {
        stopKoin()
        site.stop()
    }

    /** A returning user: splash tap, start screen, Games. */
    private fun openGames(): MainActivity {
        saveSign(HoroscopeSignItem.Aries)
        val activity = launchApp()
        // The tap goes to the splash screen's root view.
        activity.screen.requireView().performClick()
        // The wait lets the navigation's main-looper work run until the start screen is current.
        waitUntil { activity.screen is StartFragment }
        activity.screen.find<View>(R.id.button_games).performClick()
        waitUntil { activity.screen is GamesFragment }
        return activity
    }

    /**
     * Returns the same activity, so a call can follow openGames directly, as in
     * openGames().open(...). The wait ends as soon as any screen other than the menu is shown.
     */
    private fun MainActivity.open(button: Int): MainActivity = apply {
        screen.find<View>(button).performClick()
        waitUntil { screen !is GamesFragment }
    }

    private fun MainActivity.text(id: Int) = screen.find<TextView>(id).text.toString()

    @Test
    fun eachMenuButtonOpensItsGameAndBackReturnsToTheMenuThenTheStartScreen() {
        val activity = openGames()
        // mapOf keeps insertion order, so the buttons are tried in the order listed, and each
        // visit ends with a back press that must return to the menu.
        mapOf(
            R.id.sign_compat_button to CompatibilityFragment::class,
            R.id.card_of_day_button to CardOfDayFragment::class,
            R.id.fortune_cookie_button to FortuneCookieFragment::class,
            R.id.secret_crush_button to SecretCrushFragment::class,
            R.id.magic_ball_button to MagicBallFragment::class,
            R.id.genie_button to AskGenieFragment::class,
            R.id.shell_oracle_button to ShellOracleFragment::class,
            R.id.age_calculator_button to AgeCalculatorFragment::class,
        ).forEach { (button, game) ->
            activity.open(button)
            assertEquals(game, activity.screen::class)
            activity.onBackPressed()
            waitUntil { activity.screen is GamesFragment }
        }
        // The menu's own back button must lead on to the start screen.
        activity.screen.find<View>(R.id.back_button).performClick()
        waitUntil { activity.screen is StartFragment }
    }

    @Test
    fun secretCrushMeasuresTwoLetterNamesAndRejectsOthersWithASnackbar() {
        val activity = openGames().open(R.id.secret_crush_button)
        val yourName = activity.screen.find<EditText>(R.id.your_name_edit_text)
        val crushName = activity.screen.find<EditText>(R.id.crush_name_edit_text)
        val check = activity.screen.find<View>(R.id.check_crush_button)

        // An empty first name and a second name with a digit must both be refused.
        for (names in listOf("" to "Romeo", "Juliet" to "Rom3o")) {
            yourName.setText(names.first)
            crushName.setText(names.second)
            check.performClick()
            waitUntil { activity.shows(R.string.enter_valid_names_snack) }
            assertEquals(View.VISIBLE, check.visibility)
            assertEquals("", activity.text(R.id.crush_result_text_view))
            // Waiting for the snackbar to go stops the next round from passing on the snackbar
            // this round left.
            waitUntil { !activity.shows(R.string.enter_valid_names_snack) }
        }

        // An accented letter, as in "Renée", must be accepted.
        yourName.setText("Julia")
        crushName.setText("Renée")
        check.performClick()
        // The measuring text, and the hidden name field and button, must appear at once on the
        // click, before any wait.
        assertEquals(activity.getString(R.string.measuring), activity.text(R.id.crush_result_text_view))
        assertEquals(View.GONE, yourName.visibility)
        assertEquals(View.GONE, check.visibility)
        waitUntil { activity.text(R.id.crush_result_text_view) != activity.getString(R.string.measuring) }
        // The result must split on the newline into a label and a level, and fewer than two lines
        // makes the destructuring throw.
        val (label, level) = activity.text(R.id.crush_result_text_view).split("\n")
        assertEquals(activity.getString(R.string.level_of_hotness), label)
        assertTrue(level in listOf("Freezing", "Cold", "Warm", "Hot", "Boiling"))
    }

    /**
     * Walks the decor view's tree, so a snackbar text is found as well as any view of the screen,
     * and the whole text must match.
     */
    private fun Activity.shows(text: Int): Boolean {
        val wanted = getString(text)
        fun View.has(): Boolean = (this is TextView && this.text.toString() == wanted) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return window.decorView.has()
    }

    @Test
    fun magicBallFadesInWithAListedAnswer() {
        val activity = openGames().open(R.id.magic_ball_button)
        activity.screen.find<View>(R.id.ask_me_button).performClick()
        waitUntil { activity.text(R.id.answer_text_view).isNotEmpty() }
        // Alpha is read only after the wait, so by then the fade-in must have reached full
        // opacity.
        assertEquals(1f, activity.screen.find<View>(R.id.magic_ball_with_answer_image_view).alpha)
        assertTrue(activity.text(R.id.answer_text_view) in answers)
    }

    @Test
    fun genieShowsAListedAnswerInTheStoredTextSize() {
        // Text size 2 is stored before the app starts, and the answer must then be shown at 26 sp.
        runBlocking { settings.updateTextSize(2) }
        val activity = openGames().open(R.id.genie_button)
        activity.screen.find<View>(R.id.ask_me_button).performClick()
        waitUntil { activity.text(R.id.answer_text_view).isNotEmpty() }
        assertEquals(1f, activity.screen.find<View>(R.id.answer_card_view).alpha)
        assertTrue(activity.text(R.id.answer_text_view) in answers)
        // textSize is in pixels, so the expected 26 sp is converted with the same display metrics.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, activity.resources.displayMetrics)
        assertEquals(size, activity.screen.find<TextView>(R.id.answer_text_view).textSize)
    }

    @Test
    fun ageCalculatorStartsFromTheSavedBirthdayAndCountsTheAgeEverySecond() {
        val birth = LocalDateTime.of(2000, 1, 15, 10, 20, 30)
        val birthMillis = birth.atZone(zone).toInstant().toEpochMilli()
        // Saved before the app starts, so the calculator opens on this birthday.
        runBlocking { settings.updateBirthday(birthMillis) }
        val activity = openGames().open(R.id.age_calculator_button)

        val fields = listOf(R.id.years_edit_text, R.id.months_edit_text, R.id.days_edit_text,
            R.id.hours_edit_text, R.id.minutes_edit_text, R.id.seconds_edit_text)
        // The six fields show the birthday's own year, month, day and time, without leading zeros.
        assertEquals(listOf("2000", "1", "15", "10", "20", "30"), fields.map { activity.text(it) })
        waitUntil { activity.text(R.id.seconds_text_view).isNotEmpty() }
        val seconds = activity.text(R.id.seconds_text_view).removeSuffix(" seconds").toLong()
        val today = LocalDate.now()
        // The shown count may differ by at most 2 seconds from the time elapsed since birth, which
        // leaves room for the time between the calculator's tick and this check.
        assertTrue(Math.abs(seconds - (System.currentTimeMillis() - birthMillis) / 1000) <= 2)
        // The expected rows come from the same seconds count. Months are whole 30-day blocks of
        // days, so 9,000 days give 300 months. Years drop by one while the day of the year is
        // under 15, so a year 25 after 2000 gives 24 years before day 15 and 25 from day 15 on.
        assertEquals(
            listOf("${today.year - 2000 - if (today.dayOfYear < 15) 1 else 0} years",
                "${seconds / 86400 / 30} months", "${seconds / 86400} days", "${seconds / 3600} hours",
                "${seconds / 60} minutes"),
            listOf(R.id.years_text_view, R.id.months_text_view, R.id.days_text_view,
                R.id.hours_text_view, R.id.minutes_text_view).map { activity.text(it) })
        // The seconds row must change from the value read, which shows that the count keeps
        // ticking.
        waitUntil { activity.text(R.id.seconds_text_view) != "$seconds seconds" }
    }

    @Test
    fun ageCalculatorStartsFromNowPromptsForImpossibleDatesAndSavesValidOnes() {
        // No birthday is saved in this test, so the fields start from now.
        val activity = openGames().open(R.id.age_calculator_button)
        val rows = listOf(R.id.years_text_view, R.id.months_text_view, R.id.days_text_view,
            R.id.hours_text_view, R.id.minutes_text_view, R.id.seconds_text_view)
        val prompt = activity.getString(R.string.enter_correct_date)
        assertEquals(LocalDate.now().year.toString(), activity.text(R.id.years_edit_text))
        // Sets all six fields with the time fixed at 8:00:00, so the date alone decides whether
        // the entry is valid.
        fun enter(year: String, month: String, day: String) {
            activity.screen.find<EditText>(R.id.years_edit_text).setText(year)
            activity.screen.find<EditText>(R.id.months_edit_text).setText(month)
            activity.screen.find<EditText>(R.id.days_edit_text).setText(day)
            activity.screen.find<EditText>(R.id.hours_edit_text).setText("8")
            activity.screen.find<EditText>(R.id.minutes_edit_text).setText("0")
            activity.screen.find<EditText>(R.id.seconds_edit_text).setText("0")
        }

        // 2001 is not a leap year, so day 29 of month 2 must be refused and every row must show
        // the prompt.
        enter("2001", "2", "29")
        waitUntil { rows.all { activity.text(it) == prompt } }
        // 2000 is a leap year, being divisible by 400, so the same day is accepted and the rows
        // leave the prompt.
        enter("2000", "2", "29")
        waitUntil { rows.none { activity.text(it) == prompt } }
        val saved = LocalDateTime.of(2000, 2, 29, 8, 0).atZone(zone).toEpochSecond()
        // The birthday is stored in milliseconds, so it is cut to seconds before it is compared
        // with 8:00 local time on that day.
        waitUntil { runBlocking { settings.birthday.first() } / 1000 == saved }
        // Month 4 has only 30 days, so day 31 brings the prompt back.
        enter("2001", "4", "31")
        waitUntil { rows.all { activity.text(it) == prompt } }
    }

    /** An interstitial the ad network has loaded; show() throws when the ad cannot take the screen. */
    private class LoadedAd(private val fails: Boolean) : InterstitialAd() {
        /**
         * Records the activity that show was called with, and stays null when show throws.
         */
        var shownOn: Activity? = null
        override fun show(activity: Activity) {
            if (fails) throw IllegalStateException("ad cannot be shown")
            shownOn = activity
        }
    }

    /**
     * Puts the ad straight into the activity's fields, with no load request.
     */
    private fun MainActivity.load(ad: InterstitialAd) {
        interstitialAd = ad
        adLoaded = true
    }

    @Test
    fun backKeyGoesThroughALoadedInterstitialAndLeavesOneScreen() {
        val activity = openGames().open(R.id.magic_ball_button)
        // The activity holds no interstitial until the test gives it one.
        assertTrue(!activity.adLoaded && activity.interstitialAd == null)
        val ad = LoadedAd(fails = false)
        activity.load(ad)
        activity.onBackPressed()
        // The back press must show the ad on this activity, with the activity's own full-screen
        // callback attached.
        assertEquals(activity, ad.shownOn)
        assertEquals(activity.fullScreenCallback, ad.fullScreenContentCallback)
        // The screen must still pop to the menu while the ad is up.
        waitUntil { activity.screen is GamesFragment }
        // Dismissing the ad through its callback must clear both fields.
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent()
        assertTrue(!activity.adLoaded && activity.interstitialAd == null)

        // A failing show must not stop the back press: exactly one screen is left, so the menu
        // shows and not the start screen.
        activity.open(R.id.magic_ball_button).load(LoadedAd(fails = true))
        activity.onBackPressed()
        waitUntil { activity.screen !is MagicBallFragment }
        assertTrue(activity.screen is GamesFragment)
    }
}
