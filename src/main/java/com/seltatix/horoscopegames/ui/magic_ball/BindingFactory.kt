/*
 * Binds the magic ball layout to a fragment's root view, which throws if the view does not exist
 * yet.
 */
package com.seltatix.horoscopegames.ui.magic_ball

import androidx.fragment.app.Fragment
import com.seltatix.horoscopegames.databinding.FragmentMagicBallBinding

internal class BindingFactory : (Fragment) -> FragmentMagicBallBinding {
    override fun invoke(fragment: Fragment) =
        FragmentMagicBallBinding.bind(fragment.requireView())
}
