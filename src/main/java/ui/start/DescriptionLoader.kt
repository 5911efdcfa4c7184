/*
 * Fetches the text description of one horoscope sign from the view model's service and exposes it
 * as LiveData. The request name comes from the sign's string resource, resolved through the view
 * model's context. The call runs on the IO dispatcher once the LiveData is observed.
 */
package ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.network.model.SignDescriptionModel
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class DescriptionLoader(
    private val viewModel: StartViewModel,
    private val sign: HoroscopeSignItem
) {

    // Emits the sign's description; a failed request is only reported, nothing is emitted.
    operator fun invoke(): LiveData<SignDescriptionModel> = liveData(Dispatchers.IO) {
        try {
            // sign.name is a string resource id. Lowercasing with Locale.ROOT gives the same
            // request name whatever the device language is.
            val name = viewModel.context.getString(sign.name).toLowerCase(Locale.ROOT)
            val result = viewModel.service.getSignDescription(name)
            emit(result)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

}
