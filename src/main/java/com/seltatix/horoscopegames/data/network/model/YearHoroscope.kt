/*
 * Holds the paragraph text under the #personal block of the yearly page, cleaned by
 * HoroscopeCleanConverter.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.HoroscopeCleanConverter
import pl.droidsonroids.jspoon.annotation.Selector

class YearHoroscope {
    @Selector("#personal > p", converter = HoroscopeCleanConverter::class)
    lateinit var description: String
}
