/*
 * Holds the oracle screen's loading flag, advice text and shell-opened flag; building it starts
 * one background fetch that fills the advice through FetchAdviseAction.
 */
package app.oracle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShellOracleViewModel(val service: HoroscopeService) : ViewModel() {

    val mutableLoading = MutableLiveData(false)
    val adviseState = MutableLiveData<String>()
    /**
     * Read-only views over the mutable fields, which the actions write.
     */
    val loading: LiveData<Boolean> get() = mutableLoading
    val advise: LiveData<String> get() = adviseState

    var isShellOpened = false

    init {
        // Runs on IO and is cancelled with viewModelScope when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) { FetchAdviseAction(this@ShellOracleViewModel).invoke() }
    }
}
