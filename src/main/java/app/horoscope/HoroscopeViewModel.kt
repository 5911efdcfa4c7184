/*
 * Keeps the selected period and category as live data, fetches the horoscope text for the stored
 * sign on a background coroutine, and exposes the result as read-only live data. Callers set
 * period or category and then call loadHoroscope, which reads both when its request is built.
 */
package app.horoscope

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.horoscope.HoroscopeCategory.GeneralCategory
import app.horoscope.HoroscopePeriod.TodayPeriod
import app.horoscope.HoroscopePeriod.YearPeriod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

internal class HoroscopeViewModel(
    private val context: Context,
    val repository: SettingsRepository,
    private val service: HoroscopeService
) : ViewModel() {

    val period = MutableLiveData<HoroscopePeriod>(TodayPeriod)
    val category = MutableLiveData<HoroscopeCategory>(GeneralCategory)

    /**
     * Private mutable backing for horoscope, so only this class can publish text.
     */
    private val horoscopeText = MutableLiveData<String>()
    val horoscope: LiveData<String> = horoscopeText

    private var loadJob: Job? = null

    /**
     * Each call cancels the load still running, so the text shown is the one last asked for.
     */
    fun loadHoroscope() {
        loadJob?.cancel()
        // The coroutine runs on the IO dispatcher, so the result must be published with postValue
        // rather than by setting value.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val sign = repository.loadSign()

                // Year horoscopes are requested by the lower-cased localized sign name
                val description = if (period.value is YearPeriod) {
                    // The year comes from the device calendar when the request is made.
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
                    val localizedSignName = context.getString(sign.name).lowercase(Locale.getDefault())
                    service.getHoroscopeForYear(currentYear, localizedSignName).description
                } else {
                    // The non-null assertions rely on both live data having initial values; a null
                    // would throw and end up in the catch below.
                    service.getHoroscopeForPeriod(category.value!!.name, period.value!!.name, sign.id).description
                }

                horoscopeText.postValue(description)
            } catch (e: Exception) {
                // Failures are only recorded, so the previously posted text stays on screen.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
