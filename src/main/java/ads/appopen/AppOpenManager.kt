/*
 * Holds at most one app-open ad for the given activity and ad unit. The constructor starts a load,
 * and the load callback stores the ad or clears it when loading fails. release drops the held ad
 * and loads again. isShowingAd is never set here; AppOpenFullScreenCallback writes it.
 */
package ads.appopen

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads the app-open ad of the given ad unit and holds it until it is shown or released.
 */
class AppOpenManager(val currentActivity: Activity, @StringRes private val adUnit: Int) {

    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false

    init {
        load()
    }

    /**
     * The load is asynchronous, so this stays false until onAdLoaded has run, even right after
     * construction.
     */
    fun isAdAvailable(): Boolean = appOpenAd != null

    /**
     * Drops the held ad and asks for a fresh one for the next start.
     */
    fun release() {
        appOpenAd = null
        load()
    }

    private fun load() {
        // adUnit is a string resource id, turned into the ad unit text through the activity on
        // every load.
        AppOpenAd.load(
            currentActivity,
            currentActivity.getString(adUnit),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            }
        )
    }
}
