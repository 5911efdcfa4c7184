/*
 * Turns the sign stored in settings into LiveData and derives ratings, description and match from
 * it. On each sign change, switchMap builds a new loader and observes its LiveData instead of the
 * previous one.
 */
package ui.start

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService

class StartViewModel(
    val context: Context,
    private val repository: SettingsRepository,
    val service: HoroscopeService
) : ViewModel() {

    val sign = repository.sign.asLiveData()

    /**
     * switchMap stops observing the previous sign's loader, so a late result for an old sign is
     * not passed on.
     */
    val ratings = sign.switchMap { RatingsLoader(this, it).invoke() }
    val description = sign.switchMap { DescriptionLoader(this, it).invoke() }
    val match = sign.switchMap { HoroscopeMatchLoader(this, it).invoke() }

}
