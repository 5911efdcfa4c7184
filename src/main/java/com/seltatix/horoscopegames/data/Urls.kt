/*
 * Fixed web addresses for three game pages, a yearly horoscope page and today's star ratings, kept
 * as compile-time string constants.
 */
package com.seltatix.horoscopegames.data

const val URL_GAME_COOKIE = "https://www.seltatix.com/us/games/divination/game-fortune-cookie.aspx"
const val URL_GAME_DATE_RATE = "https://www.seltatix.com/us/games/divination/game-rate-your-date.aspx"
const val URL_GAME_PEARL = "https://www.seltatix.com/us/games/divination/game-shell-oracle.aspx"
const val URL_HORO_YEAR = "https://www.seltatix.com/us/horoscopes/yearly/"
const val URL_RATINGS = "https://www.seltatix.com/star-ratings/today/"
