package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.seltatix.horoscopegames.data.local.SettingsRepository
import java.text.SimpleDateFormat
import java.util.Locale

class SettingsNotificationsViewModel(val repository: SettingsRepository) : ViewModel() {

    val notificationStatus = repository.notificationStatus.asLiveData()
    val notificationSet = repository.notificationSet.asLiveData()

    /**
     * Stored times must be 24-hour "HH:mm"; Locale.US keeps parsing the same on every device
     * locale. Each use gets its own formatter, as edits parse on IO threads at the same time.
     */
    val timeFormat get() = SimpleDateFormat("HH:mm", Locale.US)

}
