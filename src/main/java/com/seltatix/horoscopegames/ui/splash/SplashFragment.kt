/*
 * Acts as the entry screen. A tap anywhere reads the saved sign. If no sign is saved, it goes to
 * sign selection with no ad. Otherwise it shows an interstitial ad and then goes to the start
 * screen. A separate button opens a store page in another app.
 */
package com.seltatix.horoscopegames.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.preferences.PreferencesViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.FragmentSplashBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment :
    AdFragment(R.layout.fragment_splash, R.string.interstitial_id) {

    private val binding by viewBinding(
        FragmentSplashBinding::bind
    )
    private val viewModel by viewModel<PreferencesViewModel>()

    override fun onFragmentStarted() {
        /*no-op*/
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        binding.root.setOnClickListener {

            // loadSign runs in a coroutine tied to the fragment's lifecycle, so the navigation is
            // dropped if the fragment is destroyed first.
            lifecycleScope.launch {
                val sign = viewModel.repository.loadSign()
                // A user who has not chosen a sign yet skips the ad and must pick one first.
                if (sign == HoroscopeSignItem.None) {
                    findNavController().navigate(R.id.chooseSignFragment)
                } else {
                    showAd { findNavController().navigate(R.id.action_splashFragment_to_startFragment) }
                }
            }
        }

        binding.moreApps.setOnClickListener {
            // If starting the view intent throws, for example because no app can handle it, the
            // exception is reported to Crashlytics and not rethrown, so the tap simply does
            // nothing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")
                    )
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }
}
