/*
 * Handles a tap on a row's delete button. It starts removeNotification on the view model's scope
 * with the adapter's current list and the tapped time, then cancels that time's schedule through
 * the fragment's repositoryLazy.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteNotificationClickListener(
    private val fragment: SettingsNotificationsFragment
) : (String) -> Unit {
    override fun invoke(time: String) {
        val adapter = fragment.binding.notificationsRecyclerView.adapter as NotificationsListAdapter
        val viewModel = fragment.viewModel
        // The remaining times are saved on IO.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.removeNotification(
                times = adapter.currentList,
                time = time
            )
        }
        // The schedule for this time is cancelled at once without waiting for the save.
        fragment.repositoryLazy.value.cancel(time)
    }
}
