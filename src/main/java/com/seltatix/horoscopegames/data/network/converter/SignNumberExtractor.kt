/*
 * Reads an Int from the element's href, for example "x?sign=5" gives 5.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class SignNumberExtractor : ElementConverter<Int> {
    override fun convert(node: Element, selector: Selector): Int {
        val link = node.attr("href")
        val res = link.split("=")
        // res[1] is the text between the first and second '='. An href with no '=', or with
        // non-digits there, throws.
        return res[1].toInt()
    }
}
