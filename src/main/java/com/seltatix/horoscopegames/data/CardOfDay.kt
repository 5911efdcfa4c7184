/*
 * Plain holder pairing a card's name with its description text.
 */
package com.seltatix.horoscopegames.data

class CardOfDay(
    val name: String,
    val description: String
)
