/*
 * Fixed set of horoscope categories, each carrying the lowercase name that is sent to the
 * horoscope service as the category.
 */
package app.horoscope

sealed class HoroscopeCategory(val name: String) {
    object GeneralCategory : HoroscopeCategory("general")
    object LoveCategory : HoroscopeCategory("love")
    object CareerCategory : HoroscopeCategory("career")
    object WellnessCategory : HoroscopeCategory("wellness")
    object MoneyCategory : HoroscopeCategory("money")
}
