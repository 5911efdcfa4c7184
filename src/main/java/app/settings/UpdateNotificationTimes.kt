/*
 * Swaps oldTime for newTime in the list, sorts the times by parsed clock time and saves the result
 * as a set.
 */
package app.settings

class UpdateNotificationTimes(
    private val viewModel: SettingsNotificationsViewModel,
    private val times: List<String>,
    private val oldTime: String,
    private val newTime: String
) {
    suspend operator fun invoke(
    ) {

        val mutList: MutableList<String> = mutableListOf()
        mutList.addAll(times)
        mutList.remove(oldTime)
        mutList.add(newTime)

        // toSet keeps the sorted order and drops duplicates, so adding a time already present
        // leaves one copy.
        val sortedSet =
            mutList.sortedBy {
                viewModel.timeFormat.parse(it)
            }.toSet()

        viewModel.repository.updateTimeSet(sortedSet)
    }
}
