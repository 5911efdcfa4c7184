/*
 * Feeds one LiveData value into the notification settings views, chosen by kind: a Boolean goes to
 * the switch, and a set of time strings goes to the list adapter as a list.
 */
package app.horoscope.core.ui.settings

import androidx.lifecycle.Observer
import app.settings.NotificationsListAdapter
import app.settings.NotificationsToggleListener
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment

/**
 * kind 0 sets the switch from the stored status, kind 1 submits the stored times to the list.
 */
class NotificationsObserver<T>(
    private val kind: Int,
    private val fragment: SettingsNotificationsFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Any kind other than 0 or 1 ignores the value.
        when (kind) {
            0 -> with(fragment.binding.notificationsSwitch) {
                // Showing the stored status is not a user's toggle, so the listener is left out.
                setOnCheckedChangeListener(null)
                // For kind 0 the value must be a Boolean, otherwise the cast throws
                // ClassCastException.
                isChecked = value as Boolean
                setOnCheckedChangeListener(NotificationsToggleListener(fragment))
            }
            1 -> {
                // The recycler view must already hold a NotificationsListAdapter, and the set's
                // iteration order becomes the row order.
                val adapter = fragment.binding.notificationsRecyclerView.adapter as NotificationsListAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.submitList((value as Set<String>).toList())
            }
        }
    }
}
