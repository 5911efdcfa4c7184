/*
 * Gives the Robolectric tests shared steps: start the site, launch MainActivity, find the current
 * screen and its views, let time pass until a condition holds, and reach the Koin-held
 * SettingsRepository.
 */
package com.seltatix.horoscopegames

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.SITE_URL_PROPERTY
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.site.HoroscopeSiteStandIn
import java.time.Duration

/**
 * Drives the app as a user would: MainActivity under Robolectric, the screens as the navigation
 * graph shows them, and the site stand-in as the site.
 */

/** Starts a site stand-in and points the app at it; the app reads the address when it starts. */
fun startSite(): HoroscopeSiteStandIn =
    HoroscopeSiteStandIn.start(0).also { System.setProperty(SITE_URL_PROPERTY, it.baseUrl()) }

/**
 * setup runs the activity through create, start, postCreate and resume, so its views exist when
 * this returns.
 */
fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The fragment the navigation host shows. */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * Throws NullPointerException when the screen has no view with that id, so a missing view fails
 * the test at once.
 */
fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

/** Lets the main looper's clock run, while real time passes for IO work, until condition holds. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/**
 * Looked up in Koin's global context on every read, so it works only while Koin is started, from
 * App creation until a test's stopKoin.
 */
val settings: SettingsRepository get() = GlobalContext.get().get()

/**
 * runBlocking waits until the sign is stored, so the next step of a test already finds it saved.
 */
fun saveSign(sign: HoroscopeSignItem) = runBlocking { settings.updateSign(sign) }
