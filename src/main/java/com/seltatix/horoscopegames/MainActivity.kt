/*
 * Runs the main screen's ads, its back handling and a one-time notification setup. On creation it
 * starts the mobile ads SDK and then loads an interstitial unless one is already held. The load
 * callback stores that ad and a flag, and the dismiss callback clears both and requests the next
 * ad. A banner loads at once. On each start an app-open ad manager shows its ad if one is
 * available and none is showing. The manager is released on pause. A coroutine registered at
 * construction schedules the stored notifications on first launch.
 */
package com.seltatix.horoscopegames

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.appopen.AppOpenFullScreenCallback
import ads.appopen.AppOpenManager
import app.notifications.NotificationScheduler
import app.ui.common.AdFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.seltatix.horoscopegames.data.local.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

class MainActivity : AppCompatActivity() {

    private lateinit var appOpenManager: AppOpenManager

	companion object {

        private const val CURRENT_FRAGMENT_INDEX = 0
	}

    var interstitialAd: InterstitialAd? = null
    var adLoaded: Boolean = false

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.navigation)
        // Assumes the navigation host has at least one child fragment, and takes the first one.
        val currentFragment = fragment?.childFragmentManager?.fragments?.get(CURRENT_FRAGMENT_INDEX)

        if (currentFragment is AdFragment) {
            // The normal back navigation is passed as a callback, so it only happens once the
            // fragment's showAd calls it.
            currentFragment.showAd {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private val settingsRepository by lazy { get<SettingsRepository>() }
    private val notificationScheduler by lazy { get<NotificationScheduler>() }

    /**
     * Both interstitial loads share this callback, which keeps adLoaded and interstitialAd in step
     * and clears both on failure.
     */
    private val adLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            adLoaded = false
            interstitialAd = null
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            adLoaded = true
            interstitialAd = ad
        }
    }

    /**
     * After a dismissal the used ad is dropped and a fresh one is requested through the same load
     * callback, so an ad can be ready for the next show.
     */
    val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            adLoaded = false
            interstitialAd = null
            val newAdRequest = AdRequest.Builder().build()
            InterstitialAd.load(this@MainActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", newAdRequest, adLoadCallback)
        }
    }

	/**
	 * Both the flag read and the flag write run on the IO dispatcher. The flag is cleared only
	 * after every notification is scheduled, so an interruption before that point repeats the
	 * scheduling on the next launch.
	 */
	init {
		// On first launch, schedule the stored notifications once
		lifecycleScope.launchWhenCreated {
            if (withContext(Dispatchers.IO) { settingsRepository.isFirstLaunch() }) {
                settingsRepository.loadNotificationSet()
                    .forEach { notificationScheduler.scheduleDaily(it) }
                withContext(Dispatchers.IO) { settingsRepository.updateFirstLaunch(false) }
			}
		}
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val callback: OnInitializationCompleteListener =
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(
                    initializationStatus: InitializationStatus,
                ) {
                    // Skips the load when the load callback has already stored an ad.
                    if (!adLoaded) {
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            this@MainActivity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            adRequest,
                            adLoadCallback
                        )
                    }
                }
            }
        MobileAds.initialize(this, callback)

        val mAdView = findViewById<AdView>(R.id.adView)!!
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        appOpenManager = AppOpenManager(this, R.string.app_open_ad)
    }

    override fun onStart() {
        super.onStart()
        // Inside run, isShowingAd, appOpenAd and currentActivity resolve against the manager, and
        // this is the manager passed to the callback.
        appOpenManager.run {
            if (!isShowingAd && isAdAvailable()) {
                appOpenAd!!.fullScreenContentCallback = AppOpenFullScreenCallback(this)
                appOpenAd!!.show(currentActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        appOpenManager.release()
    }
}
