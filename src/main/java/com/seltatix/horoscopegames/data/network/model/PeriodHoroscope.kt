/*
 * Holds the main horoscope paragraph text of a period page. HoroscopeCleanConverter drops italics
 * and turns line breaks into newlines.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.HoroscopeCleanConverter
import pl.droidsonroids.jspoon.annotation.Selector

class PeriodHoroscope {
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.main-horoscope > p",
        converter = HoroscopeCleanConverter::class
    )
    lateinit var description: String
}
