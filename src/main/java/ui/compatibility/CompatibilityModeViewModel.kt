/*
 * Shares the two picked signs and the current picking mode, which starts at MODE_FIRST. The
 * mutable fields are public so writers can set them while observers read the LiveData views of the
 * same objects.
 */
package ui.compatibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem

class CompatibilityModeViewModel : ViewModel() {
    val mutableFirstSign = MutableLiveData<HoroscopeSignItem>()
    val mutableSecondSign = MutableLiveData<HoroscopeSignItem>()
    val mutableMode = MutableLiveData<CompatibilityMode>(CompatibilityMode.MODE_FIRST)

    val firstSign: LiveData<HoroscopeSignItem> = mutableFirstSign
    val secondSign: LiveData<HoroscopeSignItem> = mutableSecondSign
    val mode: LiveData<CompatibilityMode> = mutableMode
}
