/*
 * Binds the secret crush layout to a fragment's root view, which throws if the view does not exist
 * yet.
 */
package com.seltatix.horoscopegames.ui.secret_crush

import androidx.fragment.app.Fragment
import com.seltatix.horoscopegames.databinding.FragmentSecretCrushBinding

internal class BindingFactory : (Fragment) -> FragmentSecretCrushBinding {
    override fun invoke(fragment: Fragment) =
        FragmentSecretCrushBinding.bind(fragment.requireView())
}
