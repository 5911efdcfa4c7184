/*
 * Holds the title and body text for one posted notification.
 */
package app.notifications

data class NotificationContent(
    val title: String,
    val text: String
)
