/*
 * Holds two chosen signs and fetches their compatibility text from the horoscope service. Callers
 * set the signs through the public mutable fields, then call getDescription, which reads the
 * current sign values when its coroutine runs and publishes the service's description to
 * compatibilityText. A failed request is only recorded to Crashlytics, so compatibilityText keeps
 * whatever value it had before.
 */
package ui.compatibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.launch

class CompatibilityDetailViewModel(
    private val repository: SettingsRepository,
    private val service: HoroscopeService
) : ViewModel() {
    val mutableFirstSign = MutableLiveData<HoroscopeSignItem>()
    val mutableSecondSign = MutableLiveData<HoroscopeSignItem>()
    private val compatibilityTextMutable = MutableLiveData<String>()

    val textSize = repository.textSize
    val firstSign: LiveData<HoroscopeSignItem> = mutableFirstSign
    val secondSign: LiveData<HoroscopeSignItem> = mutableSecondSign
    val compatibilityText: LiveData<String> = compatibilityTextMutable

    var textSizeValue = 0

    fun getDescription() {
        // viewModelScope runs on the main thread, so the text can be set through value rather
        // than postValue.
        viewModelScope.launch {
            try {
                // Sign ids are 1-based, the service expects 0-based indexes
                val firstId = firstSign.value?.id?.minus(1) ?: 0
                val secondId = secondSign.value?.id?.minus(1) ?: 0

                val compatibility = service.getCompatibility(firstId, secondId)
                compatibilityTextMutable.value = compatibility.description
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
