/*
 * Builds the notification settings screen by handing each event to a separate listener or observer
 * object that is given this fragment, and for the add button also the binding, so it can act on
 * the screen. Two LiveData streams, the on/off status and the set of scheduled times, use the same
 * observer class and differ only in its first argument. showTimePicker is public so those helper
 * objects can open the time dialog with a starting time and their own callback.
 */
package com.seltatix.horoscopegames.ui.settings

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.NotificationScheduler
import app.settings.AddNotificationClickListener
import app.settings.BackClickListener
import app.settings.NotificationsListAdapter
import app.horoscope.core.ui.settings.NotificationsObserver
import app.settings.NotificationsToggleListener
import app.settings.DeleteNotificationClickListener
import app.settings.NotificationClickListener
import app.settings.SettingsNotificationsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentSettingsNotificationsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsNotificationsFragment : Fragment(R.layout.fragment_settings_notifications) {

	val viewModel: SettingsNotificationsViewModel by viewModel()
	val binding: FragmentSettingsNotificationsBinding by viewBinding(FragmentSettingsNotificationsBinding::bind)
	/**
	 * inject returns a Lazy, so Koin resolves the scheduler only when its value is first read.
	 */
	val repositoryLazy = inject<NotificationScheduler>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.notificationsRecyclerView.adapter = NotificationsListAdapter(
			NotificationClickListener(this),
			DeleteNotificationClickListener(this)
		)

		// The first argument, 0 here and 1 for the set below, is the only difference between the
		// two observer registrations.
		viewModel.notificationStatus.observe(
			viewLifecycleOwner,
			NotificationsObserver(0, this)
		)

		viewModel.notificationSet.observe(
			viewLifecycleOwner,
			NotificationsObserver(1, this)
		)

		binding.backButton.setOnClickListener(
		BackClickListener(this)
		)

		binding.notificationsSwitch.setOnCheckedChangeListener(
		NotificationsToggleListener(this)
				 )

		binding.notificationAddButton.setOnClickListener(
		AddNotificationClickListener(binding, this)
				)
	}

	fun showTimePicker(hour: Int, minute: Int, listener: TimePickerDialog.OnTimeSetListener) {
		// The final true puts the dialog in 24-hour mode, so the hour is from 0 to 23; the chosen
		// time goes to the given listener.
		TimePickerDialog(requireActivity(), listener, hour, minute, true).apply {
			setTitle("Select Time")
			show()
		}
	}
}
