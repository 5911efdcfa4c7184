package ui.choose_sign

import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.SettingsRepository

class ChooseSignViewModel(
    private val repository: SettingsRepository
) : ViewModel() {
    /**
     * Each write suspends until it is stored; ChooseSignFragment runs it in its own IO coroutine.
     */
    suspend fun updateSign(sign: HoroscopeSignItem) {
        repository.updateSign(sign)
    }

    suspend fun updateBirthday(birthday: Long) {
        repository.updateBirthday(birthday)
    }
}
