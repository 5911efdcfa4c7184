/*
 * Reacts to the notifications switch. Each change stores the new state through the view model on
 * an IO coroutine. Switching on schedules every time in the adapter's current list daily, and
 * switching off cancels all schedules in the repository.
 */
package app.settings

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsToggleListener(
    private val fragment: SettingsNotificationsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateNotificationStatus(viewModel, isChecked)() }

        if (isChecked) {
            val adapter = fragment.binding.notificationsRecyclerView.adapter as NotificationsListAdapter
            val notificationRepository = fragment.repositoryLazy.value
            adapter.currentList.forEach { notificationRepository.scheduleDaily(it) }
        } else {
            fragment.repositoryLazy.value.cancelAll()
        }
    }
}
