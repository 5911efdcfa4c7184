/*
 * Builds the next stored time set from the shown times plus the picked one, ordered by parsed
 * time, and saves it through the repository.
 */
package app.settings

suspend fun SettingsNotificationsViewModel.addNotification(
    times: List<String>,
    time: String
) {
    val currentTimesMutable = mutableListOf<String>()
    currentTimesMutable.addAll(times)
    currentTimesMutable.add(time)
    // Sort chronologically; toSet then drops a repeated time, keeping the first copy in sorted
    // order.
    currentTimesMutable.sortBy { timeFormat.parse(it) }
    repository.updateTimeSet(currentTimesMutable.toSet())
}
