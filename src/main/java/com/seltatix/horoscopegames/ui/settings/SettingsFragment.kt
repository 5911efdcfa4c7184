/*
 * Builds the settings screen: each row either navigates to another destination, opens a text-size
 * chooser, opens the system share sheet, or launches an external web page. The three value labels
 * come from view-model streams turned into LiveData and observed against the view lifecycle, so
 * updates stop when the view is destroyed. Choices made in the text-size dialog go to
 * SettingsOptionClickListener, and this screen only shows the result once the text-size stream
 * emits again.
 */
package com.seltatix.horoscopegames.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.settings.SettingsOptionClickListener
import app.settings.SettingsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment(R.layout.fragment_settings) {

	val viewModel: SettingsViewModel by viewModel()
	private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
		backButton.setOnClickListener{ findNavController().navigateUp() }

		signLayout.setOnClickListener { findNavController().navigate(R.id.chooseSignFragment) }
		notificationLayout.setOnClickListener { findNavController().navigate(R.id.action_settingsFragment_to_settingsNotificationsFragment) }

		textSizeLayout.setOnClickListener {
			val textSizes = arrayOf(
				getString(R.string.settings_text_size_normal),
				getString(R.string.settings_text_size_big),
				getString(R.string.settings_text_size_huge),
			)
			val textSizeDialog = AlertDialog.Builder(requireActivity())
				.setTitle(getString(R.string.settings_text_size))
				.setItems(textSizes, SettingsOptionClickListener(this@SettingsFragment))
				.create()

			textSizeDialog.show()
		}

		recommendAppLayout.setOnClickListener {
			val intent = Intent(Intent.ACTION_SEND).apply {
				type = "text/plain"
				putExtra(Intent.EXTRA_TEXT, "Look what a cool app i got")
			}
			// createChooser shows the system app picker on every tap instead of sending straight
			// to a default app.
			startActivity(Intent.createChooser(intent, "Recommend via"))
		}

		rateAppLayout.setOnClickListener {
			val appPackageName = getString(R.string.app_package)
			// Any exception from startActivity, such as when no app can open the link, is sent to
			// Crashlytics and the tap then does nothing else.
			try {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
					)
				)
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
			}
		}

		privacyPolicyLayout.setOnClickListener {
			// runCatching drops any failure here without reporting it, unlike the rate row above.
			runCatching {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://sites.google.com/view/example-privacy-policy/")
					)
				)
			}
		}

		viewModel.sign.asLiveData().observe(viewLifecycleOwner) {
			// The sign's name is a string resource id, so it is resolved with getString rather
			// than shown directly.
			binding.signValueTextView.text = getString(it.name)
		}

		viewModel.notificationStatus.asLiveData().observe(viewLifecycleOwner) {
			binding.notificationsValueTextView.text =
				if (it) getString(R.string.notification_enabled)
				else getString(R.string.notification_disabled)
		}

		viewModel.textSize.asLiveData().observe(viewLifecycleOwner) {
			binding.textSizeValueTextView.text =
				when(it) {
					0 -> getString(R.string.settings_text_size_normal)
					1 -> getString(R.string.settings_text_size_big)
					else -> getString(R.string.settings_text_size_huge)
				}
		}
	}
}
