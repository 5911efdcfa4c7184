/*
 * Reads three sign numbers from links on the daily page. Each number is parsed by
 * SignNumberExtractor from the href text after '=', and each field defaults to 0.
 */
package com.seltatix.horoscopegames.data.network.model

import com.seltatix.horoscopegames.data.network.converter.SignNumberExtractor
import pl.droidsonroids.jspoon.annotation.Selector

class SignMatchModel {

    @Selector("#src-horo-matchlove", attr = "href", converter = SignNumberExtractor::class)
    var love: Int = 0

    @Selector("#src-horo-matchcareer", attr = "href", converter = SignNumberExtractor::class)
    var career: Int = 0

    @Selector("#src-horo-matchfriend", attr = "href", converter = SignNumberExtractor::class)
    var friend: Int = 0

}
