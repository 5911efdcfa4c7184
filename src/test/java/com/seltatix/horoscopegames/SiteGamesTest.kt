/*
 * Plays the games reached from the games menu under Robolectric against the site from startSite():
 * sign compatibility, card of the day, fortune cookie and shell oracle. setUp starts the site and
 * saves Aries so that the splash leads to the start screen, and tearDown stops Koin and the site.
 * openGame walks to a game and can hook the moment its fragment resumes, which the "tapped before"
 * tests use to click before the site's answer can be delivered. Assertions cover the text formats
 * the site answers with, drawables read through Robolectric shadows, and the stored text size.
 */
package com.seltatix.horoscopegames

import app.welnovel.FortuneCookieViewModel
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.recyclerview.widget.RecyclerView
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.ui.compatibility.CompatibilityDetailFragment
import com.seltatix.horoscopegames.ui.games.GamesFragment
import com.seltatix.horoscopegames.ui.shell_oracle.ShellOracleFragment
import com.seltatix.horoscopegames.ui.start.StartFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.site.HoroscopeSiteStandIn

@RunWith(RobolectricTestRunner::class)
class SiteGamesTest {
    /**
     * lateinit because setUp and openGame assign these; tests read activity only after openGame
     * has set it.
     */
    private lateinit var site: HoroscopeSiteStandIn
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        site = startSite()
        // A saved sign makes the splash tap lead to StartFragment, which openGame waits for.
        saveSign(HoroscopeSignItem.Aries)
    }

    @After
    fun tearDown() {
        stopKoin()
        site.stop()
    }

    /**
     * Splash → start screen → games menu → the game's button; returns the game's screen. [atOnce]
     * runs as that screen opens, before the main looper can deliver any answer from the site.
     */
    private fun openGame(buttonId: Int, atOnce: (Fragment) -> Unit = {}): Fragment {
        activity = launchApp()
        activity.screen.requireView().performClick()
        waitUntil { activity.screen is StartFragment }
        activity.screen.find<View>(R.id.button_games).performClick()
        waitUntil { activity.screen is GamesFragment }
        // Registered on the manager that hosts the menu, after the menu is current, so the next
        // resume is the game's fragment. false keeps it to fragments of that manager only. The
        // callback is never removed, so any later resume there also runs atOnce.
        activity.screen.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = atOnce(f)
        }, false)
        activity.screen.find<View>(buttonId).performClick()
        // Any screen other than the menu counts; the fragment that replaced it is returned.
        waitUntil { activity.screen !is GamesFragment }
        return activity.screen
    }

    private fun Fragment.pickSign(sign: HoroscopeSignItem) {
        val grid = find<RecyclerView>(R.id.signs_recycler_view)
        // Positions are sign ids minus one. Scrolling first is needed because a RecyclerView holds
        // view holders only for laid-out positions.
        grid.scrollToPosition(sign.id - 1)
        // The scroll takes effect on a later layout pass, so the holder can be null until then.
        waitUntil { grid.findViewHolderForAdapterPosition(sign.id - 1) != null }
        grid.findViewHolderForAdapterPosition(sign.id - 1)!!.itemView.performClick()
    }

    /** Waits until the oracle's advice shows, and returns it. */
    private fun Fragment.shownAdvice(): String {
        val advice = find<TextView>(R.id.advise_text_view)
        // Waits for both, so neither a visible but empty view nor a filled but hidden one counts
        // as shown.
        waitUntil { advice.visibility == View.VISIBLE && advice.text.isNotEmpty() }
        return advice.text.toString()
    }

    /**
     * createdFromResId is Robolectric's record of the resource the drawable was loaded from.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun compatibilityShowsTheSitesTextForTheTwoSignsPickedAtTheStoredTextSize() {
        // Size 2 is stored before launch; the assertions at the end expect the detail text at
        // 26sp.
        runBlocking { settings.updateTextSize(2) }
        val picker = openGame(R.id.sign_compat_button)
        picker.pickSign(HoroscopeSignItem.Leo)
        // Picking the second sign is what opens the detail screen.
        picker.pickSign(HoroscopeSignItem.Pisces)

        waitUntil { activity.screen is CompatibilityDetailFragment }
        val detail = activity.screen
        val text = detail.find<TextView>(R.id.compatibility_text_text_view)
        waitUntil { text.text.isNotEmpty() }
        // The exact sentence the site sends for this pair must appear as the detail text.
        assertEquals("Leo and Pisces: 51% love compatibility. Leo brings Fire, Pisces brings Water.", text.text)
        assertEquals("Leo", detail.find<TextView>(R.id.first_sign_text_view).text)
        assertEquals("Pisces", detail.find<TextView>(R.id.second_sign_text_view).text)
        assertEquals(R.drawable.leo_simple, detail.find<ImageView>(R.id.first_sign_image_view).resId())
        assertEquals(R.drawable.pisces_simple, detail.find<ImageView>(R.id.second_sign_image_view).resId())
        val sp26 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, detail.resources.displayMetrics)
        // applyDimension returns pixels, as textSize does; the 0.01 tolerance absorbs float
        // rounding.
        assertEquals(sp26, text.textSize, 0.01f)
    }

    @Test
    fun aTappedSlotIsPickedAgainAndBackFromTheResultLeadsToTheGamesMenu() {
        val picker = openGame(R.id.sign_compat_button)
        picker.pickSign(HoroscopeSignItem.Leo)
        // Tapping the filled first slot frees it, so the next pick goes to the first slot again
        // and Virgo replaces Leo.
        picker.find<View>(R.id.first_sign_image_view).performClick()
        picker.pickSign(HoroscopeSignItem.Virgo)
        picker.pickSign(HoroscopeSignItem.Aries)

        waitUntil { activity.screen is CompatibilityDetailFragment }
        val detail = activity.screen
        waitUntil { detail.find<TextView>(R.id.compatibility_text_text_view).text.isNotEmpty() }
        assertEquals("Virgo", detail.find<TextView>(R.id.first_sign_text_view).text)
        assertEquals("Aries", detail.find<TextView>(R.id.second_sign_text_view).text)
        assertTrue(detail.find<TextView>(R.id.compatibility_text_text_view).text.startsWith("Virgo and Aries: "))

        // Back from the result must return to the games menu, not to the sign picker.
        detail.find<View>(R.id.back_button).performClick()
        waitUntil { activity.screen is GamesFragment }
    }

    @Test
    fun cardOfTheDayFlipsToTheCardsNameAndMeaningFromTheSite() {
        val game = openGame(R.id.card_of_day_button)
        // Tapping the card back starts the flip, which ends with the front at alpha 1 and the back
        // at alpha 0.
        game.find<View>(R.id.card_day_back_image_view).performClick()

        val front = game.find<View>(R.id.card_day_front)
        val name = game.find<TextView>(R.id.card_name_text_view)
        // The end of the flip and the card name from the site arrive separately, so both are
        // awaited.
        waitUntil { front.alpha == 1f && name.text.isNotEmpty() }
        assertEquals(View.VISIBLE, front.visibility)
        assertEquals(0f, game.find<View>(R.id.card_day_back).alpha)
        val meaning = game.find<TextView>(R.id.card_description_text_view).text
        // The meaning must name the shown card twice, which ties it to the same card.
        assertTrue(meaning.startsWith("${name.text} - tarot card meaning: ${name.text} stands for "))
    }

    @Test
    fun fortuneCookieShowsTheSitesAdviceWhenTappedAfterItArrived() {
        val game = openGame(R.id.fortune_cookie_button)
        // Koin supplies the fragment's view model, so the test can wait for the advice before
        // tapping.
        val viewModel = game.getViewModel<FortuneCookieViewModel>()
        waitUntil { viewModel.advise.value != null }
        game.find<View>(R.id.cookie_image_view).performClick()

        assertTrue(game.shownAdvice().matches(Regex("Fortune cookie #\\d+: .+")))
        // The cookie must be faded out to alpha 0 once the advice shows.
        assertEquals(0f, game.find<View>(R.id.cookie_image_view).alpha)
    }

    @Test
    fun fortuneCookieTappedBeforeTheAdviceArrivesShowsItOnceItDoes() {
        // The click runs inside onFragmentResumed, before any site answer can be delivered; the
        // advice must still show once it arrives.
        val game = openGame(R.id.fortune_cookie_button) { it.find<View>(R.id.cookie_image_view).performClick() }

        assertTrue(game.shownAdvice().matches(Regex("Fortune cookie #\\d+: .+")))
    }

    @Test
    fun shellOracleShowsThePearlsAdviceWhenTappedAfterItArrived() {
        // The cast gives access to the fragment's viewModel property.
        val game = openGame(R.id.shell_oracle_button) as ShellOracleFragment
        waitUntil { game.viewModel.advise.value != null }
        game.find<View>(R.id.shell_image_view).performClick()

        assertTrue(game.shownAdvice().matches(Regex("Pearl of wisdom #\\d+: .+")))
        assertEquals(0f, game.find<View>(R.id.shell_image_view).alpha)
    }

    @Test
    fun shellOracleTappedBeforeTheAdviceArrivesShowsItOnceItDoes() {
        // As with the cookie, the shell is tapped as the screen resumes, before the advice can be
        // delivered.
        val game = openGame(R.id.shell_oracle_button) { it.find<View>(R.id.shell_image_view).performClick() }

        assertTrue(game.shownAdvice().matches(Regex("Pearl of wisdom #\\d+: .+")))
    }
}
