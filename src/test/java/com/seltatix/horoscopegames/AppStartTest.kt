/*
 * Checks that Robolectric builds App with Koin started before any activity, and that a launched
 * MainActivity begins on the splash screen. stopKoin afterwards lets the next test's App start
 * Koin again.
 */
package com.seltatix.horoscopegames

import com.seltatix.horoscopegames.ui.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun appAndMainActivityStartOnTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(GlobalContext.getOrNull() != null)

        assertTrue(launchApp().screen is SplashFragment)
    }
}
