/*
 * Fetches the ratings for one sign by its id and exposes them as LiveData. The network call runs
 * on the IO dispatcher only while the LiveData is observed.
 */
package ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.network.model.SignRatingModel
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RatingsLoader(
    private val viewModel: StartViewModel,
    private val sign: HoroscopeSignItem
) {

    // Emits the sign's ratings; a failed request is only reported, nothing is emitted.
    operator fun invoke(): LiveData<SignRatingModel> = liveData(Dispatchers.IO) {
        try {
            val result = viewModel.service.getHoroscopeRatings(sign.id)
            // A successful call emits a single value, so a changed sign is served by a new loader
            // that StartViewModel creates.
            emit(result)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

}
