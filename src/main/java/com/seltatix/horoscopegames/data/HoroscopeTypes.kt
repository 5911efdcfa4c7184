/*
 * Names five horoscope categories, declared as lowercase enum constants in fixed order.
 */
package com.seltatix.horoscopegames.data

enum class HoroscopeTypes {
    general,
    love,
    money,
    wellness,
    career,
}
