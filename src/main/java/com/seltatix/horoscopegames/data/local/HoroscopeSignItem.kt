/*
 * Models the twelve zodiac signs plus a None placeholder as singleton objects of one sealed,
 * Serializable class. Each sign carries an id from 1 to 12 and resource ids for its name, an
 * extended and a simple drawable, and its date period. The companion resolves a sign in two ways:
 * from a stored id through the ordered list, or from a calendar date through fixed month and day
 * cutoffs. Both lookups fall back to a sign value rather than null.
 */
package com.seltatix.horoscopegames.data.local

import com.seltatix.horoscopegames.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * These default values are used only by None. Its id 0 is also what SettingsRepository falls back
 * to when no sign has been saved.
 */
sealed class HoroscopeSignItem(
    val id: Int = 0,
    val name: Int = R.string.sign_name_none,
    val drawable: Int = R.drawable.sign_none,
    val drawableSimple: Int = R.drawable.sign_none,
    val period: Int = R.string.sign_period_none,
) : Serializable {

    /**
     * None is left out of list, so findSignById returns it only through the fallback, never as a
     * match.
     */
    object None : HoroscopeSignItem()

    object Aries : HoroscopeSignItem(1, R.string.sign_name_aries, R.drawable.ic_aries_extended, R.drawable.aries_simple, R.string.sign_period_aries)
    object Taurus : HoroscopeSignItem(2, R.string.sign_name_taurus, R.drawable.ic_taurus_extended, R.drawable.taurus_simple, R.string.sign_period_taurus)
    object Gemini : HoroscopeSignItem(3, R.string.sign_name_gemini, R.drawable.ic_gemini_extended, R.drawable.gemini_simple, R.string.sign_period_gemini)
    object Cancer : HoroscopeSignItem(4, R.string.sign_name_cancer, R.drawable.ic_cancer_extended, R.drawable.cancer_simple, R.string.sign_period_cancer)
    object Leo : HoroscopeSignItem(5, R.string.sign_name_leo, R.drawable.ic_leo_extended, R.drawable.leo_simple, R.string.sign_period_leo)
    object Virgo : HoroscopeSignItem(6, R.string.sign_name_virgo, R.drawable.ic_virgo_extended, R.drawable.virgo_simple, R.string.sign_period_virgo)
    object Libra : HoroscopeSignItem(7, R.string.sign_name_libra, R.drawable.ic_libra_extended, R.drawable.libra_simple, R.string.sign_period_libra)
    object Scorpio : HoroscopeSignItem(8, R.string.sign_name_scorpio, R.drawable.ic_scorpio_extended, R.drawable.scorpio_simple, R.string.sign_period_scorpio)
    object Sagittarius : HoroscopeSignItem(9, R.string.sign_name_sagittarius, R.drawable.ic_sagittarius_extended, R.drawable.sagittarius_simple, R.string.sign_period_sagittarius)
    object Capricorn : HoroscopeSignItem(10, R.string.sign_name_capricorn, R.drawable.ic_capricorn_extended, R.drawable.capricorn_simple, R.string.sign_period_capricorn)
    object Aquarius : HoroscopeSignItem(11, R.string.sign_name_aquarius, R.drawable.ic_aquarius_extended, R.drawable.aquarius_simple, R.string.sign_period_aquarius)
    object Pisces : HoroscopeSignItem(12, R.string.sign_name_pisces, R.drawable.ic_pisces_extended, R.drawable.pisces_simple, R.string.sign_period_pisces)

    companion object {
        // Built on first use: a sign object touched before this class would still be null here.
        @JvmStatic
        val list by lazy { listOf(
            Aries,
            Taurus,
            Gemini,
            Cancer,
            Leo,
            Virgo,
            Libra,
            Scorpio,
            Sagittarius,
            Capricorn,
            Aquarius,
            Pisces
        ) }

        @JvmStatic
        fun findSignById(id: Int): HoroscopeSignItem {
            // This is a linear search over the twelve signs. Any id outside 1–12, such as 0 or 13,
            // gives None.
            return list.find { it.id == id } ?: None
        }

        @JvmStatic
        fun signByDate(date: Date): HoroscopeSignItem {
            // Calendar.getInstance uses the device's default time zone, so the same instant can
            // fall on a different day, and therefore a different sign, on another device.
            val c = Calendar.getInstance()
            c.time = date
            // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for
            // December.
            val m = c.get(Calendar.MONTH) + 1
            val d = c.get(Calendar.DAY_OF_MONTH)
            // In each month, the days before the cutoff belong to the sign that began the month
            // before, and the rest belong to the next sign. For example, March 20 gives Pisces and
            // March 21 gives Aries.
            return when (m) {
                1 -> {
                    if (d < 20) Capricorn else Aquarius
                }
                2 -> {
                    if (d < 19) Aquarius else Pisces
                }
                3 -> {
                    if (d < 21) Pisces else Aries
                }
                4 -> {
                    if (d < 20) Aries else Taurus
                }
                5 -> {
                    if (d < 21) Taurus else Gemini
                }
                6 -> {
                    if (d < 21) Gemini else Cancer
                }
                7 -> {
                    if (d < 23) Cancer else Leo
                }
                8 -> {
                    if (d < 23) Leo else Virgo
                }
                9 -> {
                    if (d < 23) Virgo else Libra
                }
                10 -> {
                    if (d < 23) Libra else Scorpio
                }
                11 -> {
                    if (d < 22) Scorpio else Sagittarius
                }
                else -> {
                    // Since m can only be 1–12, this branch handles December alone. December 21
                    // gives Sagittarius and December 22 gives Capricorn, which the January branch
                    // continues up to January 19.
                    if (d < 22) Sagittarius else Capricorn
                }
            }
        }
    }


}
