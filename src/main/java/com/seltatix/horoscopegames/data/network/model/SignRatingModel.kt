/*
 * Carries four star counts from the daily page. It uses the same selectors as the rating fields of
 * DailyDashboard, and each count comes from RatingConverter.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.RatingConverter
import pl.droidsonroids.jspoon.annotation.Selector

class SignRatingModel {

    /**
     * a:nth-child(1) to (4) maps sex, hustle, vibe and success to the ratings block's links in
     * page order. A missing link leaves the field at 0.
     */
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(1)",
        converter = RatingConverter::class
    )
    var sex: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(2)",
        converter = RatingConverter::class
    )
    var hustle: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(3)",
        converter = RatingConverter::class
    )
    var vibe: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(4)",
        converter = RatingConverter::class
    )
    var success: Int = 0

    /**
     * Prints all four counts, so 3, 2, 5 and 1 show as SignRatingModel(sex=3, hustle=2, vibe=5,
     * success=1).
     */
    override fun toString(): String {
        return "SignRatingModel(sex=$sex, hustle=$hustle, vibe=$vibe, success=$success)"
    }
}
