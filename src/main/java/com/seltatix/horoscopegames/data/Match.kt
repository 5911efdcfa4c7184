/*
 * Plain holder of three integer scores: love, friend and career.
 */
package com.seltatix.horoscopegames.data

class Match(val love: Int, val friend: Int, val career: Int)
