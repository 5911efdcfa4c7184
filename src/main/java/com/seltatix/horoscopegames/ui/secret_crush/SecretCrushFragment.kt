/*
 * Sets up the secret crush screen. The back button runs showAd and navigates up only in its
 * callback. The check button gets a CheckClickListener that holds this binding and this fragment,
 * reads the fragment's Koin-injected view model and does the name checking and result display.
 */
package com.seltatix.horoscopegames.ui.secret_crush

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.ui.settings.viewmodel.SettingsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecretCrushFragment : AdFragment(R.layout.fragment_secret_crush, R.string.secret_crash_inter) {

    val binding by viewBinding(BindingFactory())
    val viewModel: SettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            backButton.setOnClickListener {
                // Navigation runs only inside the showAd callback.
                showAd {
                    findNavController().navigateUp()
                }
            }

            // Inside with, this is the binding; the fragment is passed too, so the listener can
            // use its lifecycleScope and showAd.
            checkCrushButton.setOnClickListener(CheckClickListener(this, this@SecretCrushFragment))
        }
    }

    override fun onFragmentStarted() {
    }
}
