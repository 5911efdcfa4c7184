/*
 * Holds the card-of-the-day title text and the href of its button, both read from the index page.
 */
package com.seltatix.horoscopegames.data.network.model

import pl.droidsonroids.jspoon.annotation.Selector

class CardOfDayInfo {
    @Selector("#src-hp-cardday-title > h4")
    lateinit var name: String

    @Selector("#src-hp-cardday-btn", attr = "href")
    lateinit var link: String
}
