/*
 * Holds the fortune-cookie message, taken as the plain text of the paragraph inside the game form.
 */
package com.seltatix.horoscopegames.data.network.model

import pl.droidsonroids.jspoon.annotation.Selector

class Cookie {
    @Selector("body > div.grid.grid-right-sidebar.game-container.primis-rr > main > form > div > p")
    lateinit var description: String
}
