/*
 * Declares a ViewModel subclass whose body is empty, adding nothing to ViewModel.
 */
package app.ui.settings.viewmodel

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

}
