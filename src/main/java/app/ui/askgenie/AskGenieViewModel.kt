/*
 * Exposes the repository's text size flow and keeps a plain copy that AnswerAnimationListener
 * reads when sizing the answer.
 */
package app.ui.askgenie

import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.SettingsRepository

class AskGenieViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    val textSizeFlow = repository.textSize
    var textSizeValue: Int = 0
}
