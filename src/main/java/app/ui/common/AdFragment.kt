package app.ui.common

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.seltatix.horoscopegames.MainActivity

/**
 * interstitialId names the screen's interstitial ad unit; MainActivity loads the one interstitial
 * that every screen shows.
 */
open class AdFragment(layoutId: Int, @StringRes val interstitialId: Int) : Fragment(layoutId) {

    open fun onFragmentStarted() {
        // A base implementation, can be empty
        // Derived classes would override this.
    }

    /**
     * Runs callbackAfterAd directly when no ad is ready. If the host activity is not a
     * MainActivity, the callback never runs.
     */
    fun showAd(callbackAfterAd: () -> Unit) {
        (requireActivity() as? MainActivity)?.let { mainActivity ->
            if (!mainActivity.adLoaded || mainActivity.interstitialAd == null) {
                callbackAfterAd()
            } else {
                try {
                    // Cleared before showing so the same loaded ad is not shown twice.
                    mainActivity.adLoaded = false
                    mainActivity.interstitialAd!!.fullScreenContentCallback =
                        mainActivity.fullScreenCallback
                    mainActivity.interstitialAd!!.show(mainActivity)
                    // Posted to the main looper, so the callback runs after showAd has returned.
                    Handler(Looper.getMainLooper()).post { callbackAfterAd() }
                } catch (exception: Exception) {
                    callbackAfterAd()
                }
            }
        }
    }

    /**
     * Runs block on the UI thread of the fragment's activity.
     */
    fun runOnUi(block: () -> Unit) {
        requireActivity().runOnUiThread(block)
    }

    // Base class handles the onStart logic
    override fun onStart() {
        super.onStart() // It's crucial to call the super method
        onFragmentStarted()
    }
}
