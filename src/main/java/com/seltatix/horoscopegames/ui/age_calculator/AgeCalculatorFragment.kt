/*
 * Lets the user type a birth date and time into six fields and shows the age from it in years,
 * months, days, hours, minutes and seconds. Each field's text watcher passes its number to the
 * view model and then calls validateAndSaveBirthDate. An emptied field uses the matching part of
 * the current time instead. The stored birthday flow is read only once, on its first emission, to
 * fill the fields and seed the view model. Six observers then render one age unit each, showing an
 * error string for negative values.
 */
package com.seltatix.horoscopegames.ui.age_calculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.ui.agecalculator.AgeCalculatorViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentAgeCalculatorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The layout and a string resource id are handed to AdFragment. The back button leaves the screen
 * only through AdFragment's showAd callback.
 */
class AgeCalculatorFragment : AdFragment(R.layout.fragment_age_calculator, R.string.age_calculator_inter) {

    /**
     * Koin's viewModel delegate creates the view model on first access and ties it to this
     * fragment's ViewModelStore, so it outlives configuration changes while the fragment's views
     * do not.
     */
    val viewModel by viewModel<AgeCalculatorViewModel>()
    /**
     * The binding comes from the fragment's root view, so it can only be used while that view
     * exists, from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentAgeCalculatorBinding::bind)

    // The fields are filled from the stored birthday only on the first emission
    private var firstLoad = true

    override fun onFragmentStarted() {}

    /**
     * The watchers are registered before the birthday observer. Because of this, the setText calls
     * made during the first load also run every watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            // Navigation runs in the callback passed to showAd, so the screen is left
            // from there and not before the call returns.
            showAd { findNavController().popBackStack() }
        }

        binding.yearsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text, as when the user deletes every digit, sets the year to the current
                // year rather than leaving the previous value in place.
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        setBirthYear(Calendar.getInstance().get(Calendar.YEAR))
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        // The text is parsed with toInt, so it must be a decimal integer within
                        // Int range.
                        setBirthYear(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.monthsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        // Calendar.MONTH counts from zero, so one is added to get 1 to 12, the
                        // same numbering the field shows. March is 2 in Calendar and becomes 3
                        // here.
                        setBirthMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        setBirthMonth(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.daysEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        // DAY_OF_MONTH is already one-based, so it needs no adjustment, unlike the
                        // month.
                        setBirthDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        setBirthDay(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.hoursEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        // HOUR_OF_DAY gives 0 to 23, so an emptied hours field means a 24-hour
                        // value. Calendar.HOUR would give 0 to 11.
                        setBirthHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        setBirthHour(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.minutesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        // MINUTE and SECOND are both 0 to 59 and are used exactly as Calendar
                        // returns them.
                        setBirthMin(Calendar.getInstance().get(Calendar.MINUTE))
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        setBirthMin(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.secondsEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.apply {
                        setBirthSec(Calendar.getInstance().get(Calendar.SECOND))
                        validateAndSaveBirthDate()
                    }
                } else {
                    viewModel.apply {
                        setBirthSec(s.toString().toInt())
                        validateAndSaveBirthDate()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // asLiveData collects the flow only while the view lifecycle is at least started. Each
        // validateAndSaveBirthDate call may cause a new emission, and firstLoad makes every
        // emission after the first one do nothing, so the fields are not rewritten while the user
        // types.
        viewModel.birthdayFlow.asLiveData().observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {

                if (firstLoad) {
                    val calendar = Calendar.getInstance()
                    // Long.MIN_VALUE is the value this code treats as no stored birthday. In that
                    // case the calendar keeps the current time, and every field starts at now.
                    if (value != Long.MIN_VALUE) {
                        calendar.timeInMillis = value
                    }
                    viewModel.apply {
                        birthDate = calendar
                        // isWrong must already hold a value at this point, because the !! throws
                        // when it is null.
                        updateAge(isWrong.value!!, calendar)
                        // Each setText runs that field's watcher, which sets one part and calls
                        // validateAndSaveBirthDate. The date is therefore validated and saved six
                        // times while the fields fill in, and the earlier calls see parts that are
                        // not yet updated.
                        binding.yearsEditText.setText(calendar.get(Calendar.YEAR).toString())
                        binding.monthsEditText.setText((calendar.get(Calendar.MONTH) + 1).toString())
                        binding.daysEditText.setText(calendar.get(Calendar.DAY_OF_MONTH).toString())
                        binding.hoursEditText.setText(calendar.get(Calendar.HOUR_OF_DAY).toString())
                        binding.minutesEditText.setText(calendar.get(Calendar.MINUTE).toString())
                        binding.secondsEditText.setText(calendar.get(Calendar.SECOND).toString())
                        // These calls repeat the six values the watchers just passed in, so the
                        // view model ends up holding every part from the same calendar. They do
                        // not call validateAndSaveBirthDate again.
                        setBirthYear(calendar.get(Calendar.YEAR))
                        setBirthMonth(calendar.get(Calendar.MONTH) + 1)
                        setBirthDay(calendar.get(Calendar.DAY_OF_MONTH))
                        setBirthHour(calendar.get(Calendar.HOUR_OF_DAY))
                        setBirthMin(calendar.get(Calendar.MINUTE))
                        setBirthSec(calendar.get(Calendar.SECOND))
                    }
                    // The flag is cleared only after all six fields and setters have run, so the
                    // watcher-driven saves above cannot trigger a second fill.
                    firstLoad = false
                }
            }
        })
        viewModel.ageYears.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                // A negative age is shown as the error string instead of a number. Zero is shown
                // as a number.
                if (value < 0) {
                    binding.yearsTextView.text = getString(R.string.enter_correct_date)
                } else {
                    // The unit word is a fixed English string given to the template, not a string
                    // resource, so only the template itself follows the device language.
                    binding.yearsTextView.text = getString(R.string.calculator_template, value, "years")
                }
            }
        })
        // Months, and every unit below, arrive as Long while years arrive as Int. The negative
        // check works the same for both.
        viewModel.months.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {
                if (value < 0) {
                    binding.monthsTextView.text = getString(R.string.enter_correct_date)
                } else {
                    binding.monthsTextView.text = getString(R.string.calculator_template, value, "months")
                }
            }
        })
        // Each unit is checked on its own, so one line can show the error string while another
        // shows a number, depending on what the view model emits.
        viewModel.days.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {
                if (value < 0) {
                    binding.daysTextView.text = getString(R.string.enter_correct_date)
                } else {
                    binding.daysTextView.text = getString(R.string.calculator_template, value, "days")
                }
            }
        })
        // The same rule applies to hours: a negative value shows the error string, otherwise the
        // value is formatted with the word hours.
        viewModel.hours.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {
                if (value < 0) {
                    binding.hoursTextView.text = getString(R.string.enter_correct_date)
                } else {
                    binding.hoursTextView.text = getString(R.string.calculator_template, value, "hours")
                }
            }
        })
        // Minutes follow the same rule, formatted with the word minutes.
        viewModel.minutes.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {
                if (value < 0) {
                    binding.minutesTextView.text = getString(R.string.enter_correct_date)
                } else {
                    binding.minutesTextView.text = getString(R.string.calculator_template, value, "minutes")
                }
            }
        })
        // Seconds is the last unit and is handled the same way. This observer and the others are
        // tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.seconds.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(value: Long) {
                if (value < 0) {
                    binding.secondsTextView.text = getString(R.string.enter_correct_date)
                } else {
                    binding.secondsTextView.text = getString(R.string.calculator_template, value, "seconds")
                }
            }
        })
    }
}
