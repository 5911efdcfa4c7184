/*
 * Splits an element's text on commas with spaces kept, so "a, b" gives "a" and " b". Empty text
 * yields a list with one empty string.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class TextSplitConverter : ElementConverter<List<String>> {

    override fun convert(node: Element, selector: Selector): List<String> {
        val element = node.text()
        return element.split(",")
    }
}
