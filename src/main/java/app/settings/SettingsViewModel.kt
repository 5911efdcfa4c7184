/*
 * Re-exposes the repository's sign, notification status and text size values, read once when the
 * model is built.
 */
package app.settings

import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.SettingsRepository

class SettingsViewModel(val repository: SettingsRepository) : ViewModel() {

    val sign = repository.sign
    val notificationStatus = repository.notificationStatus
    val textSize = repository.textSize

}
