/*
 * Shows horoscope text for a chosen category and period, reloading it through the view model
 * whenever either changes. The period toggle group writes the chosen period into viewModel.period,
 * while the spinner's listener is built around this fragment. The category observer also hides
 * period buttons the category does not offer and moves the selection to a visible one. The
 * horoscope observer reads the stored text size off the main thread before it shows the text.
 * showAd runs on each period or category change and before going back.
 */
package com.seltatix.horoscopegames.ui.horoscope

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.horoscope.HoroscopeCategory.GeneralCategory
import app.horoscope.HoroscopeSpinnerListener
import app.horoscope.HoroscopeViewModel
import app.horoscope.HoroscopeCategory.LoveCategory
import app.horoscope.HoroscopeCategory.MoneyCategory
import app.horoscope.HoroscopePeriod.MonthlyPeriod
import app.horoscope.HoroscopePeriod.TodayPeriod
import app.horoscope.HoroscopePeriod.TomorrowPeriod
import app.horoscope.HoroscopePeriod.WeeklyPeriod
import app.horoscope.HoroscopePeriod.YearPeriod
import app.horoscope.HoroscopePeriod.YesterdayPeriod
import app.ui.common.AdFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentHoroscopeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HoroscopeFragment :
    AdFragment(R.layout.fragment_horoscope, R.string.horoscope_inter) {
    private val binding by viewBinding { FragmentHoroscopeBinding.bind(it.requireView()) }
    val viewModel: HoroscopeViewModel by viewModel()

    override fun onFragmentStarted() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData also hands any value it already holds to a new observer, so the observers below
        // may call loadHoroscope again right after this first call.
        viewModel.loadHoroscope()
        viewModel.period.observe(viewLifecycleOwner) {
            viewModel.loadHoroscope()
            // The empty callback means nothing follows the ad on a period change.
            showAd { }
        }
        viewModel.category.observe(viewLifecycleOwner) {
            viewModel.loadHoroscope()
            showAd { }
            // Calling check on the toggle group fires the checked listener below, which writes the
            // new period and so reloads through the period observer.
            when (it) {
                is GeneralCategory -> {
                    binding.buttonYesterday.visibility = VISIBLE
                    binding.buttonToday.visibility = VISIBLE
                    binding.buttonTomorrow.visibility = VISIBLE
                    binding.buttonMonthly.visibility = VISIBLE
                    binding.buttonYear.visibility = VISIBLE
                    binding.buttonWeekly.visibility = VISIBLE
                }
                is LoveCategory -> {
                    binding.buttonYesterday.visibility = VISIBLE
                    binding.buttonToday.visibility = VISIBLE
                    binding.buttonTomorrow.visibility = VISIBLE
                    binding.buttonMonthly.visibility = GONE
                    binding.buttonWeekly.visibility = GONE
                    binding.buttonYear.visibility = GONE
                    if (binding.togglePeriodButtons.checkedButtonId == R.id.button_year)
                        binding.togglePeriodButtons.check(R.id.button_today)
                    if (binding.togglePeriodButtons.checkedButtonId == R.id.button_weekly)
                        binding.togglePeriodButtons.check(R.id.button_today)
                    if (binding.togglePeriodButtons.checkedButtonId == R.id.button_monthly)
                        binding.togglePeriodButtons.check(R.id.button_today)
                }
                is MoneyCategory -> {
                    binding.buttonYesterday.visibility = GONE
                    binding.buttonToday.visibility = GONE
                    binding.buttonTomorrow.visibility = GONE
                    binding.buttonMonthly.visibility = GONE
                    binding.buttonYear.visibility = GONE
                    binding.buttonWeekly.visibility = VISIBLE
                    binding.togglePeriodButtons.check(R.id.button_weekly)
                }
                else -> {
                    if (binding.togglePeriodButtons.checkedButtonId == R.id.button_year)
                        binding.togglePeriodButtons.check(R.id.button_today)
                    binding.buttonYesterday.visibility = VISIBLE
                    binding.buttonToday.visibility = VISIBLE
                    binding.buttonTomorrow.visibility = VISIBLE
                    binding.buttonMonthly.visibility = VISIBLE
                    binding.buttonWeekly.visibility = VISIBLE
                    binding.buttonYear.visibility = GONE
                }
            }
        }
        viewModel.horoscope.observe(viewLifecycleOwner) { horoscope ->
            lifecycleScope.launch {
                // The size is read on the IO dispatcher, and the views are set only after the
                // coroutine is back on the main thread.
                val fontSize = withContext(Dispatchers.IO) {
                    viewModel.repository.loadTextSize()
                }
                // For example, a stored size of 2 gives 2 * 5 + 16 = 26, and 0 gives the base of
                // 16.
                binding.horoscopeTextView.textSize = fontSize * 5 + 16f
                binding.horoscopeTextView.text = horoscope
            }
        }
        binding.backButton.setOnClickListener {
            // Navigation runs inside the callback, so it happens only when showAd calls it.
            showAd {
                findNavController().navigateUp()
            }
        }
        binding.togglePeriodButtons.addOnButtonCheckedListener { group, selectedId, isChecked ->
            // Keep one period selected when the checked button is tapped again
            if (group.checkedButtonId == View.NO_ID)
                group.check(selectedId)
            // Unchecked events for the button that loses its selection are ignored, so only the
            // new button sets the period, and any id not listed maps to TodayPeriod.
            if (isChecked)
                viewModel.period.apply {
                    value = when (selectedId) {
                        R.id.button_tomorrow -> TomorrowPeriod
                        R.id.button_yesterday -> YesterdayPeriod
                        R.id.button_monthly -> MonthlyPeriod
                        R.id.button_year -> YearPeriod
                        R.id.button_weekly -> WeeklyPeriod
                        else -> TodayPeriod
                    }
                }
        }
        // This check fires the listener above, so the period starts as TodayPeriod.
        binding.togglePeriodButtons.check(R.id.button_today)
        binding.horoscopeChooser.onItemSelectedListener = HoroscopeSpinnerListener(this)
        // The closed spinner uses spinner_text, and its open list uses the platform's simple
        // dropdown row.
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.horoscope_type_array,
            R.layout.spinner_text
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.horoscopeChooser.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
