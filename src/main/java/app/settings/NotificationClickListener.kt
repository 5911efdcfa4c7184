/*
 * Handles a tap on a stored time. It reads the hour and minute from the "HH:mm" text, opens the
 * fragment's time picker at that hour and minute, and gives the old time to a
 * NotificationTimeSetListener.
 */
package app.settings

import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationClickListener(
    private val fragment: SettingsNotificationsFragment
) : (String) -> Unit {
    override fun invoke(time: String) {
        // Locale.US keeps parsing of the stored "HH:mm" text independent of the device locale.
        val format = SimpleDateFormat("HH:mm", Locale.US)
        // SimpleDateFormat is lenient by default, so text such as "25:70" still parses and rolls
        // over to 02:10 of the next day, and the picker opens at hour 2, minute 10.
        val parsed = format.parse(time)
        // The calendar and the format both use the default time zone, so HOUR_OF_DAY reads back
        // the hour written in the text.
        val calendar = Calendar.getInstance()
        // Only the hour and minute of the parsed value are used below.
        calendar.time = parsed!!

        /**
         * Open the time picker
         */
        fragment.showTimePicker(
            hour = calendar.get(Calendar.HOUR_OF_DAY),
            minute = calendar.get(Calendar.MINUTE),
            listener = NotificationTimeSetListener(
                fragment = fragment,
                oldTime = time
            )
        )
    }
}
