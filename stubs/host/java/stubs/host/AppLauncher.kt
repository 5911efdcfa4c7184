// Stand-in for a phone: starts the app in Robolectric, the host it runs in here. The site
// stand-in is started and the app pointed at it, App and MainActivity are created as on a phone,
// the texts of the screen shown are printed, and the run ends.
// Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package stubs.host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.SITE_URL_PROPERTY
import com.seltatix.horoscopegames.MainActivity
import com.seltatix.horoscopegames.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.site.HoroscopeSiteStandIn

@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val site = HoroscopeSiteStandIn.start(0)
        System.setProperty(SITE_URL_PROPERTY, site.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        println("Screen shown: ${screen.javaClass.simpleName}")
        texts(screen.requireView()).forEach { println("  $it") }
        stopKoin()
        site.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
