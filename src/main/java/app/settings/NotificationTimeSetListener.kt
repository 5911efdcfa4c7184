/*
 * Handles editing a notification time that is already in the list. The picked time is formatted as
 * "HH:mm". The view model update then runs on an IO coroutine with the adapter's current list, the
 * old time and the new one. The old schedule is cancelled and the new time scheduled daily only
 * when the time actually changed.
 */
package app.settings

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationTimeSetListener(
    private val fragment: SettingsNotificationsFragment,
    private val oldTime: String
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val res = String.format("%02d:%02d", hourOfDay, minute)
        val adapter = fragment.binding.notificationsRecyclerView.adapter as NotificationsListAdapter
        val viewModel = fragment.viewModel
        val list = adapter.currentList
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            UpdateNotificationTimes(viewModel, list, oldTime, res)()
        }
        // Picking the same time still runs the update launched above, but it leaves the schedule
        // untouched.
        if (oldTime == res) return
        fragment.repositoryLazy.value.cancel(oldTime)
        fragment.repositoryLazy.value.scheduleDaily(res)
    }
}
