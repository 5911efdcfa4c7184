/*
 * Returns an element's text with italic elements and sparkle characters stripped out.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class PeriodHoroscopeConverter : ElementConverter<String> {

    /**
     * remove() detaches the italic nodes from the parsed document itself, so the node stays
     * changed for anything that reads it later.
     */
    override fun convert(node: Element, selector: Selector): String {
        // Drop italic elements before reading the text
        node
            .getElementsByTag("i")
            .remove()

        // The spaced form is replaced first so that no stray space is left where a sparkle
        // followed a word.
        return node.text()
            .replace(" ✨", "")
            .replace("✨", "")
    }
}
