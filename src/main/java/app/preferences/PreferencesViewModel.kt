/*
 * Holds a settings repository as a public property and adds nothing else.
 */
package app.preferences

import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.SettingsRepository

class PreferencesViewModel(val repository: SettingsRepository) : ViewModel() {

}
