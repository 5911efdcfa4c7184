/*
 * Writes the enabled flag given at construction to the repository when invoked.
 */
package app.settings

class UpdateNotificationStatus(
    private val viewModel: SettingsNotificationsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(
    ) {
        viewModel.repository.updateNotificationStatus(enabled)
    }
}
