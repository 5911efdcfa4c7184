/*
 * Navigates from the compatibility screen to the detail screen, passing both selected sign ids in
 * a bundle read from the callback's fragment view model.
 */
package ui.compatibility

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.ui.compatibility.CompatibilityFragment

class NavigateToDetailAction(
    private val fragment: CompatibilityFragment.DetailNavigationCallback
) : () -> Unit {
    override fun invoke() {
        val compatibilityFragment = fragment.compatibilityFragment
        // Ids are read at invoke time, so an unset sign puts null under its key, e.g. secondSign
        // to null.
        val bundle = bundleOf(
            "firstSign" to compatibilityFragment.viewModel.firstSign.value?.id,
            "secondSign" to compatibilityFragment.viewModel.secondSign.value?.id
        )
        compatibilityFragment.findNavController().navigate(
            R.id.action_compatibilityFragment_to_compatibilityDetailFragment,
            bundle
        )
    }
}
