/*
 * Each time string is its own identity, since equal strings match on both checks. A changed time
 * is therefore diffed as a removal plus an insert.
 */
package app.settings

import androidx.recyclerview.widget.DiffUtil

class NotificationDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem
}
