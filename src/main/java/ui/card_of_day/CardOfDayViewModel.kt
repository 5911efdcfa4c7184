/*
 * Exposes the stored text size and a card of the day, built from two horoscope service requests:
 * one for the card's name and link, one for its description.
 */
package ui.card_of_day

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltatix.horoscopegames.data.CardOfDay
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers

class CardOfDayViewModel(
    private val repository: SettingsRepository,
    private val service: HoroscopeService
) : ViewModel() {
    val textSize: LiveData<Int> = repository.textSize.asLiveData()

    val card: LiveData<CardOfDay> =
        liveData<CardOfDay>(Dispatchers.IO) {
            try {
                val cardInfo = service.getCardOfDayInfo()
                // The last path segment of the link keys the description request, e.g. a link
                // ending in cards/7 sends 7.
                val card = service.getCardOfDayDescription(
                    cardInfo.link.split("/").last()
                )
                emit(
                    CardOfDay(cardInfo.name, card.description)
                )
            } catch (e: Exception) {
                // On failure nothing is emitted, so card stays without a value.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
}
