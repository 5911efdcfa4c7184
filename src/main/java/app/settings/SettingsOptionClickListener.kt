package app.settings

import android.content.DialogInterface
import com.seltatix.horoscopegames.ui.settings.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SettingsOptionClickListener(
    private val fragment: SettingsFragment
) : DialogInterface.OnClickListener {
    /**
     * which is the index of the chosen option, stored as the text size by UpdateTextSize.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateTextSize(viewModel, which)() }
        // The dialog closes at once without waiting for the IO update; !! throws if no dialog is
        // passed.
        dialog!!.dismiss()
    }
}
