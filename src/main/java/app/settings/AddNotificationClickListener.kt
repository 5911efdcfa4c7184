/*
 * Lets the user add a notification time, with a limit of five entries. A click reads the list held
 * by the recycler view's adapter. If that list already holds five or more times, the click only
 * shows a snackbar. Otherwise it asks the fragment to show a time picker set to the current hour
 * and minute. When a time is picked, the nested listener formats it, passes it with the current
 * list to the view model on an IO coroutine, and calls scheduleDaily with the same string.
 */
package app.settings

import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.seltatix.horoscopegames.databinding.FragmentSettingsNotificationsBinding
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class AddNotificationClickListener(
    private val binding: FragmentSettingsNotificationsBinding,
    private val fragment: SettingsNotificationsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = binding.notificationsRecyclerView.adapter as NotificationsListAdapter
        if (adapter.currentList.size >= 5) {
            Snackbar.make(view, "5 notifications is plenty", Snackbar.LENGTH_LONG).show()
        } else {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val listener = AddNotificationTimeSetListener(
                adapter = adapter,
                listener = this,
                view = view
            )

            fragment.showTimePicker(hour = hour, minute = minute, listener = listener)
        }
    }

    class AddNotificationTimeSetListener(
        private val adapter: NotificationsListAdapter,
        private val listener: AddNotificationClickListener,
        private val view: View
    ) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
            // Each value is zero-padded to two digits, so 9 and 5 give "09:05".
            // NotificationTimeSetListener builds its strings the same way.
            val res = String.format("%02d:%02d", hourOfDay, minute)

            // This class is nested rather than inner, so it reaches the fragment through the outer
            // listener it was given.
            val fragment = listener.fragment
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.addNotification(
                    times = adapter.currentList,
                    time = res
                )
            }
            // This line runs as soon as launch returns, so scheduling does not wait for the view
            // model update to finish.
            fragment.repositoryLazy.value.scheduleDaily(res)
        }
    }
}
