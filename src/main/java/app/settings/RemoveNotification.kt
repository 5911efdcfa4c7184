/*
 * Builds the stored time set that remains after one time is taken out of the shown list, re-sorts
 * it by parsed time and saves it; a time not in the list removes nothing.
 */
package app.settings

suspend fun SettingsNotificationsViewModel.removeNotification(
    times: List<String>,
    time: String
) {
    val currentTimesMutable = mutableListOf<String>()
    currentTimesMutable.addAll(times)
    // remove drops only the first match; the rest are re-sorted and deduplicated before saving.
    currentTimesMutable.remove(time)
    currentTimesMutable.sortBy { timeFormat.parse(it) }
    repository.updateTimeSet(currentTimesMutable.toSet())
}
