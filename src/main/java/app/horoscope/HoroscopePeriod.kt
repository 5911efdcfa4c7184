/*
 * Fixed set of horoscope periods, each carrying the name sent to the service as the period, except
 * the year period, which switches to a separate request.
 */
package app.horoscope

sealed class HoroscopePeriod(val name: String) {
    object YesterdayPeriod : HoroscopePeriod("daily-yesterday")
    object TodayPeriod : HoroscopePeriod("daily-today")
    object TomorrowPeriod : HoroscopePeriod("daily-tomorrow")
    object WeeklyPeriod : HoroscopePeriod("weekly")
    object MonthlyPeriod : HoroscopePeriod("monthly")
    object YearPeriod : HoroscopePeriod("year")
}
