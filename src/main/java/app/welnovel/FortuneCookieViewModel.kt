/*
 * Fetches one fortune-cookie advice when the ViewModel is created and exposes it as advise, next
 * to a loading flag that FortuneCookieFragment raises to start the cracking fade. Each readable
 * LiveData is backed by a MutableLiveData. loadingState is public because the fragment writes it,
 * while the advice is written only here.
 */
package app.welnovel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

internal class FortuneCookieViewModel(private val service: HoroscopeService) : ViewModel() {

    val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val adviseState = MutableLiveData<String>()
    val advise: LiveData<String> = adviseState

    /**
     * Set by the fragment when the cookie is tapped. As a plain field of the ViewModel it outlives
     * the fragment's view, so a tap is remembered on a recreated screen.
     */
    var isCookieOpened: Boolean = false

    init {
        // Runs once, when the ViewModel is created, so the same cookie survives configuration
        // changes. A new cookie needs a new ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from the service is caught here, so it does not leave the coroutine.
            try {
                // Asks for one of 37 cookies, picked at random
                val response = service.getCookie(Random.nextInt(37).toString())
                // postValue because this runs on an IO thread.
                adviseState.postValue(response.description)
            } catch (e: Exception) {
                // On failure advise is never set and observers receive nothing.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
