/*
 * Holds the text of the compatibility page's third child paragraph, with italics and sparkles
 * stripped. description defaults to empty instead of being lateinit.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.PeriodHoroscopeConverter
import pl.droidsonroids.jspoon.annotation.Selector

class Compatibility {
    @Selector(
        "body > div.grid.grid-right-sidebar.game-container.primis-rr > main > div > p:nth-child(3)",
        converter = PeriodHoroscopeConverter::class
    )
    var description: String = ""
}
