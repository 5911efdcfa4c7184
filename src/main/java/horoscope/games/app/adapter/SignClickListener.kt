/*
 * Receives the sign whose row was tapped, from SignAdapter's click handler.
 */
package horoscope.games.app.adapter

import com.seltatix.horoscopegames.data.local.HoroscopeSignItem

/**
 * Told which sign was tapped in a SignAdapter grid.
 */
interface SignClickListener {
    fun onSignSelected(sign: HoroscopeSignItem)
}
