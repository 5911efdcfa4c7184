/*
 * Turns the category spinner's selected position into a horoscope category and stores it in the
 * fragment's view model, where loadHoroscope reads it for every period except the year.
 */
package app.horoscope

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import app.horoscope.HoroscopeCategory.CareerCategory
import app.horoscope.HoroscopeCategory.GeneralCategory
import app.horoscope.HoroscopeCategory.LoveCategory
import app.horoscope.HoroscopeCategory.MoneyCategory
import app.horoscope.HoroscopeCategory.WellnessCategory
import com.seltatix.horoscopegames.ui.horoscope.HoroscopeFragment

internal class HoroscopeSpinnerListener(val fragment: HoroscopeFragment) : OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner position to horoscope category
        fragment.viewModel.category.value = when (position) {
            // Positions 1 to 4 map to fixed categories, and position 0 or any other value falls
            // back to general, so the spinner's item order must match this mapping.
            1 -> LoveCategory
            2 -> MoneyCategory
            3 -> WellnessCategory
            4 -> CareerCategory
            else -> GeneralCategory
        }
    }

    /**
     * Clearing the selection keeps the previously stored category.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { }

}
