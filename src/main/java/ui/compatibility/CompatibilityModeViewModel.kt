package ui.compatibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem

class CompatibilityModeViewModel : ViewModel() {
    private val firstSignMutable = MutableLiveData<HoroscopeSignItem>()
    private val secondSignMutable = MutableLiveData<HoroscopeSignItem>()
    /**
     * Starts at MODE_FIRST so mode always has a value, while both sign fields start empty.
     */
    private val modeMutable = MutableLiveData<CompatibilityMode>(CompatibilityMode.MODE_FIRST)

    val firstSign: LiveData<HoroscopeSignItem> = firstSignMutable
    val secondSign: LiveData<HoroscopeSignItem> = secondSignMutable
    val mode: LiveData<CompatibilityMode> = modeMutable
}
