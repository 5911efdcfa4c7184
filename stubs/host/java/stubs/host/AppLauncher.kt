// Stand-in for a phone: starts the app in Robolectric, the host it runs in here. The site
// stand-in is started and the app pointed at it, App and MainActivity are created as on a phone,
// the texts of the screen shown are printed, and the run ends.
// Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package stubs.host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltatix.horoscopegames.launchApp
import com.seltatix.horoscopegames.screen
import com.seltatix.horoscopegames.startSite
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val site = startSite()
        val activity = launchApp()
        // This runs the tasks already posted to the main looper before the screen is read, since
        // Robolectric's looper, unlike a phone's, can hold them until asked.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.screen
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
