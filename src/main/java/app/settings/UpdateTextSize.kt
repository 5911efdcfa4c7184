/*
 * Saves the text size given at construction to the repository when invoked.
 */
package app.settings

class UpdateTextSize(private val viewModel: SettingsViewModel, private val size: Int) {
    suspend operator fun invoke() {
        viewModel.repository.updateTextSize(size)
    }
}
