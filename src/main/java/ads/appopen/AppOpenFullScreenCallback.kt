/*
 * Mirrors the app-open ad's show and dismiss events into AppOpenManager: isShowingAd is true while
 * the ad is on screen, and dismissal clears the flag and calls release, which loads the next ad.
 */
package ads.appopen

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Keeps the manager's state in step with the app-open ad on screen; a shown ad is used up.
 */
class AppOpenFullScreenCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.isShowingAd = false
        manager.release()
    }
}
