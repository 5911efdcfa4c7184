/*
 * Declares an empty ViewModel subclass with no state or behaviour of its own.
 */
package app.ui.magicball

import androidx.lifecycle.ViewModel

class MagicBallViewModel : ViewModel()
