/*
 * Holds the tarot card meaning scraped from a card page's content paragraphs. The text is passed
 * through HoroscopeCleanConverter to drop italics and turn line breaks into newlines.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.HoroscopeCleanConverter
import pl.droidsonroids.jspoon.annotation.Selector

class CardOfDayDescription {
    @Selector(
        "body > div.grid.grid-right-sidebar.tarot-card-meaning.primis-rr > main > div > div.tarot-card-meaning__content > p",
        converter = HoroscopeCleanConverter::class
    )
    lateinit var description: String
}
