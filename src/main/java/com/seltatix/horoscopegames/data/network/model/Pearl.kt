/*
 * Holds the shell-oracle answer, taken as the plain text of the paragraph nested in the game form.
 */
package com.seltatix.horoscopegames.data.network.model

import pl.droidsonroids.jspoon.annotation.Selector

class Pearl {
    @Selector("body > div.grid.grid-right-sidebar.game-container.primis-rr > main > div > form > div > div > p")
    lateinit var description: String
}
