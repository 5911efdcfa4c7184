/*
 * Returns the element's text after its last colon, so "A: Fire" gives " Fire" with the leading
 * space kept. Text with no colon comes back whole.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class DescriptionConverter : ElementConverter<String> {

    override fun convert(node: Element, selector: Selector): String {
        val element = node.text()
        return element.split(":").last()
    }
}
