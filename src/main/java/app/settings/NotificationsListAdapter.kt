/*
 * Shows notification times as RecyclerView rows, diffed by NotificationDiffCallback. Each row
 * displays its time string. Tapping the row passes that string to clickListener, and tapping the
 * delete button passes it to deleteListener.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.ItemNotificationBinding

class NotificationsListAdapter(
    private val clickListener: (String) -> Unit,
    private val deleteListener: (String) -> Unit
) : ListAdapter<String, NotificationsListAdapter.ViewHolder>(NotificationDiffCallback()) {
    class ViewHolder(
        val binding: ItemNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.timeText.text = item
        /**
         * The listeners are set again on every bind. This makes a recycled holder report the item
         * now at its position, not the one it showed before.
         */
        holder.binding.layout.setOnClickListener { clickListener.invoke(item) }
        holder.binding.deleteButton.setOnClickListener { deleteListener.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ViewHolder(
            binding = ItemNotificationBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
            )
        )
    }
}
