/*
 * Scores a star-rating element by counting its children that carry the highlight class. Three
 * highlighted children out of five give 3, and no children give 0.
 */
package com.seltatix.horoscopegames.data.network.converter

import org.jsoup.nodes.Element
import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

const val ELEMENT_CLASS = "highlight"
class RatingConverter : ElementConverter<Int> {
    override fun convert(node: Element, selector: Selector): Int {
        var filledStars = 0
        // Only direct children are checked, so highlighted elements nested deeper are not counted.
        node.children().forEach {
            if (it.hasClass(ELEMENT_CLASS)) filledStars++
        }
        return filledStars
    }
}
