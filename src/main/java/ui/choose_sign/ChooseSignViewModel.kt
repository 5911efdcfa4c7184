package ui.choose_sign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.SettingsRepository
import kotlinx.coroutines.launch

class ChooseSignViewModel(
    private val repository: SettingsRepository
) : ViewModel() {
    /**
     * Writes run in viewModelScope, so a pending save is cancelled if this ViewModel is cleared.
     */
    fun updateSign(sign: HoroscopeSignItem) {
        viewModelScope.launch {
            repository.updateSign(sign)
        }
    }

    fun updateBirthday(birthday: Long) {
        viewModelScope.launch {
            repository.updateBirthday(birthday)
        }
    }
}
