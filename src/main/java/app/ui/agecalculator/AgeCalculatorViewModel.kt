/*
 * Turns a birth date entered field by field into a running age that refreshes every second. The
 * setters store the raw year, month, day, hour, minute and second. validateAndSaveBirthDate checks
 * them and publishes the result in isWrong. When the date is valid, it also replaces birthDate and
 * writes its epoch milliseconds to the repository on the IO dispatcher. A loop started in init
 * calls updateAge once a second with the current isWrong and birthDate, so the LiveData values
 * follow the last accepted date, or show -1 while the input is wrong.
 */
package app.ui.agecalculator

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltatix.horoscopegames.data.local.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.GregorianCalendar

class AgeCalculatorViewModel(
    private val repository: SettingsRepository,
    context: Context
) : ViewModel() {

    /**
     * Starts as false so that the loop in init can read it with !! before any validation has run.
     */
    private var isWrongData = MutableLiveData<Boolean?>(false)
    private val ageYearsData = MutableLiveData<Int>()
    private val monthsData = MutableLiveData<Long>()
    private val daysData = MutableLiveData<Long>()
    private val hoursData = MutableLiveData<Long>()
    private val minutesData = MutableLiveData<Long>()
    private val secondsData = MutableLiveData<Long>()
    /**
     * Defaults to the moment of creation, so until a date is saved the elapsed counters start near
     * zero.
     */
    var birthDate: Calendar = Calendar.getInstance()
    private val now: Calendar get() = Calendar.getInstance()

    val birthdayFlow = repository.birthday
    val isWrong: LiveData<Boolean?> = isWrongData
    val ageYears: LiveData<Int> = ageYearsData
    val months: LiveData<Long> = monthsData
    val days: LiveData<Long> = daysData
    val hours: LiveData<Long> = hoursData
    val minutes: LiveData<Long> = minutesData
    val seconds: LiveData<Long> = secondsData
    /**
     * These hold raw values from the setters. birthMonth is 1-based, and all of them start at 0,
     * which fails validation through the year check.
     */
    private var birthYear: Int = 0
    private var birthMonth: Int = 0
    private var birthDay: Int = 0
    private var birthHour: Int = 0
    private var birthMin: Int = 0
    private var birthSec: Int = 0

    init {
        // Refresh the displayed age every second
        this.viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, which is what lets updateAge use
            // setValue. The loop ends only when the scope is cancelled.
            while (true) {
                updateAge(isWrong.value!!, birthDate)
                delay(1000L)
            }
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
    }

    /**
     * Whole years come from the calendar fields, and the smaller units come from the elapsed
     * milliseconds.
     */
    fun updateAge(isWrong: Boolean, calendar: Calendar) {
        if (isWrong) {
            ageYearsData.setValue(-1)
            monthsData.setValue(-1L)
            daysData.setValue(-1L)
            hoursData.setValue(-1L)
            minutesData.setValue(-1L)
            secondsData.setValue(-1L)
        } else {
            val today = now
            var age: Int = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)
            // One year is taken off while the current month and day are still before the birth
            // month and day.
            if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
                today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)
            ) {
                // For example, someone born on 15 June 2000 is 24 - 1 = 23 on 10 March 2024.
                age--
            }
            ageYearsData.setValue(age)
            val inMillis = System.currentTimeMillis() - calendar.timeInMillis
            // Each unit is the truncated total elapsed, not a remainder: 90061 seconds give 1501
            // minutes, 25 hours and 1 day.
            val seconds = inMillis / 1000L
            secondsData.setValue(seconds)
            val minutes: Long = seconds / 60L
            minutesData.setValue(minutes)
            val hours: Long = minutes / 60L
            hoursData.setValue(hours)
            val days: Long = hours / 24L
            daysData.setValue(days)
            // Months count as 30 days each, so 90 days show as 3.
            val monthsSinceBirth: Long = days / 30
            monthsData.setValue(monthsSinceBirth)
        }
    }

    fun setBirthYear(birthYear: Int) {
        this.birthYear = birthYear
    }

    fun setBirthMonth(birthMonth: Int) {
        this.birthMonth = birthMonth
    }

    fun setBirthDay(birthDay: Int) {
        this.birthDay = birthDay
    }

    fun setBirthHour(birthHour: Int) {
        this.birthHour = birthHour
    }

    fun setBirthMin(birthMin: Int) {
        this.birthMin = birthMin
    }

    fun setBirthSec(birthSec: Int) {
        this.birthSec = birthSec
    }

    /**
     * Must run after the setters. A failed check only sets isWrong to true and keeps the previous
     * birthDate.
     */
    fun validateAndSaveBirthDate() {
        val wrong: Boolean
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, birthYear)
        cal.set(Calendar.MONTH, Calendar.MARCH)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // March 1st is the 61st day of the year only in leap years
        val days: Int = if (61 == cal.get(Calendar.DAY_OF_YEAR)) 29 else 28
        // Because && binds tighter than ||, the 30-day limit applies only to months 2, 4, 6, 9 and
        // 11, and the leap-year limit only to February, so 29 February 2023 fails because days is
        // 28. The last check uses a 0-based month and rejects any moment later than now.
        wrong = birthYear < 1900
                || birthYear > now.get(Calendar.YEAR)
                || birthMonth > 12
                || birthMonth < 1
                || birthDay < 1
                || birthDay > 31
                || birthDay > 30
                && (birthMonth == 2
                || birthMonth == 4
                || birthMonth == 6
                || birthMonth == 9
                || birthMonth == 11)
                || birthMonth == 2
                && birthDay > days
                || birthHour > 23
                || birthHour < 0
                || birthMin > 59
                || birthMin < 0
                || birthSec > 59
                || birthSec < 0
                || GregorianCalendar(birthYear, birthMonth - 1, birthDay, birthHour, birthMin, birthSec).after(now)
        isWrongData.setValue(wrong)

        if (!wrong) {

            // Reuses cal from the leap-year check, and only the fields set below change, so its
            // milliseconds stay as they were read when cal was created.
            cal.set(Calendar.YEAR, this.birthYear)
            // birthMonth is 1-based, Calendar.MONTH is 0-based
            cal.set(Calendar.MONTH, this.birthMonth - 1)
            cal.set(Calendar.DAY_OF_MONTH, this.birthDay)

            cal.set(Calendar.HOUR_OF_DAY, this.birthHour)
            cal.set(Calendar.MINUTE, this.birthMin)

            cal.set(Calendar.SECOND, this.birthSec)
            this.birthDate = cal
            val dateInMillis = cal.timeInMillis

            // The millisecond value is captured before the launch, and the repository write runs
            // on the IO dispatcher rather than the main thread.
            this.viewModelScope.launch(Dispatchers.IO) {
                repository.updateBirthday(dateInMillis)
            }
        }
    }

}
