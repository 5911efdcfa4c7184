/*
 * Rebuilds an element's text from its direct children only. It drops <i> elements, turns <br> into
 * newlines and skips near-empty text nodes, for use as a jspoon field converter.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class HoroscopeCleanConverter : ElementConverter<String> {

    private fun validateByTag(tag: Tag): Boolean = tag != Tag.valueOf("i")

    override fun convert(node: Element, selector: Selector): String {
        val builder = StringBuilder()

        node.childNodes().forEach {
            if (it is Element) {
                if (validateByTag(it.tag())) {
                    // Any other child element adds its full text(), nested tags included, with no
                    // separator between it and its neighbours.
                    if (it.tag() == Tag.valueOf("br")) builder.append("\n")
                    else builder.append(it.text())
                }
            }
            if (it is TextNode) {
                // Text nodes whose trimmed length is 0 or 1 are dropped, so lone spaces or single
                // punctuation marks between tags vanish. Kept nodes are appended untrimmed.
                if (it.text().trim().length > 1) builder.append(it.text())
            }
        }

        return builder.toString()
    }
}
