/*
 * Fetches the match data for one sign from the view model's service and exposes it as LiveData.
 * The call runs on the IO dispatcher once the LiveData gets an observer.
 */
package ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.network.model.SignMatchModel
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HoroscopeMatchLoader(
    private val viewModel: StartViewModel,
    private val sign: HoroscopeSignItem
) {

    // Emits the sign's match; a failed request is only reported, nothing is emitted.
    operator fun invoke(): LiveData<SignMatchModel> = liveData(Dispatchers.IO) {
        try {
            // The sign's id is passed directly, so unlike the description request no resource
            // lookup or lowercasing is needed.
            val result = viewModel.service.getHoroscopeMatch(sign.id)
            emit(result)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

}
