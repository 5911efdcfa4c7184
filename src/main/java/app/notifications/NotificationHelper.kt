/*
 * Holds the dependencies that the notification extension functions use. It also builds the fixed
 * notification text from string resources, without needing the network.
 */
package app.notifications

import android.content.Context
import androidx.annotation.StringRes
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.data.local.SettingsRepository
import com.seltatix.horoscopegames.data.network.HoroscopeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class NotificationHelper(
    val settingsRepository: SettingsRepository,
    val service: HoroscopeService,
    val context: Context,
) {

    /**
     * The SupervisorJob lets one child coroutine fail without cancelling its siblings.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Used when the network fetch throws, and for hours outside the morning and evening windows.
     */
    internal fun fallbackContent(context: Context, sign: HoroscopeSignItem): NotificationContent {
        val title = formatTitle(context, R.string.notification_title_1, sign.name)
        val text = context.getString(R.string.notification_text_1)

        return NotificationContent(title, text)
    }

    /**
     * Inserts the localized sign name into the title format string, so the sign's name must be a
     * string resource id.
     */
    fun formatTitle(context: Context, @StringRes title: Int, @StringRes signName: Int): String {
        return context.getString(title, context.getString(signName))
    }
}
