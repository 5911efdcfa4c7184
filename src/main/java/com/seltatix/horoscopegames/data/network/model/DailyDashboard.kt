/*
 * Gathers several parts of the daily horoscope page into one object: the card-of-day title, a
 * horoscope paragraph and four star ratings.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.RatingConverter
import pl.droidsonroids.jspoon.annotation.Selector

class DailyDashboard {
    @Selector("#src-horo-cardday-title > h4")
    lateinit var horoscopeCardOfDayName: String

    /**
     * p:nth-child(2) matches only a p that is also the second child of the horoscope block. Its
     * text is read plainly, without a cleanup converter.
     */
    @Selector("body > div.grid.grid-right-sidebar.primis-rr > main > div.main-horoscope > p:nth-child(2)")
    lateinit var horoscopeDescription: String

    /**
     * The four ratings share one selector and differ only in a:nth-child(1) to (4), which ties
     * each field to a link position. Each field counts highlighted children through
     * RatingConverter and stays 0 by default.
     */
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(1)",
        converter = RatingConverter::class
    )
    var sexRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(2)",
        converter = RatingConverter::class
    )
    var hustleRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(3)",
        converter = RatingConverter::class
    )
    var vibeRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(4)",
        converter = RatingConverter::class
    )
    var successRatingHoroscope: Int = 0
}
