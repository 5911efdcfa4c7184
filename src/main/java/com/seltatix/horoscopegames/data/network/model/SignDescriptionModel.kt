/*
 * Reads four sign facts from the profile page. Each fact is the text after the last colon of an h3
 * heading, via DescriptionConverter.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.DescriptionConverter
import pl.droidsonroids.jspoon.annotation.Selector

class SignDescriptionModel {

    /**
     * Only the selector's position decides which value lands in which field. element, planet and
     * house come from h3 children 1, 4 and 5 of the first column, while gem comes from h3 child 2
     * of the second column. Reordered headings on the page would shift these values.
     */
    @Selector(
        "body > div.grid.grid-right-sidebar.profile-content.primis-rr > main > div.module-skin > div > div:nth-child(1) > h3:nth-child(1)",
        converter = DescriptionConverter::class
    )
    lateinit var element: String

    @Selector(
        "body > div.grid.grid-right-sidebar.profile-content.primis-rr > main > div.module-skin > div > div:nth-child(2) > h3:nth-child(2)",
        converter = DescriptionConverter::class
    )
    lateinit var gem: String

    @Selector(
        "body > div.grid.grid-right-sidebar.profile-content.primis-rr > main > div.module-skin > div > div:nth-child(1) > h3:nth-child(5)",
        converter = DescriptionConverter::class
    )
    lateinit var house: String

    @Selector(
        "body > div.grid.grid-right-sidebar.profile-content.primis-rr > main > div.module-skin > div > div:nth-child(1) > h3:nth-child(4)",
        converter = DescriptionConverter::class
    )
    lateinit var planet: String

}
