/*
 * Any click closes the notification settings screen by navigating up from the fragment's current
 * destination.
 */
package app.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.seltatix.horoscopegames.ui.settings.SettingsNotificationsFragment

class BackClickListener(
    private val fragment: SettingsNotificationsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
