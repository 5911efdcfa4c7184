package ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.network.model.SignDescriptionModel
import d.a.l0
import h.c.e.l.d_2
import java.util.Locale

class DescriptionLoader(
    private val viewModel: StartViewModel,
    private val sign: HoroscopeSignItem
) {

    // Emits the sign's description; a failed request is only reported, nothing is emitted.
    operator fun invoke(): LiveData<SignDescriptionModel> = liveData(l0.b_3) {
        try {
            // sign.name is a string resource. Its text is lowercased with Locale.ROOT so the
            // request name does not depend on the device locale, e.g. "I" never becomes a dotless
            // "ı".
            val name = viewModel.context.getString(sign.name).toLowerCase(Locale.ROOT)
            val result = viewModel.service.getSignDescription(name)
            emit(result)
        } catch (exception: Exception) {
            d_2.a().b(exception)
        }
    }

}
