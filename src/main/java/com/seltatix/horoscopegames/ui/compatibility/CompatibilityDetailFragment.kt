/*
 * Shows how compatible two signs are, taking their ids from the fragment arguments, with each
 * sign's image and name and a description text whose font size follows a stored setting. The ids
 * are turned into signs and written into the view model's mutable values, and then the description
 * load is launched on IO. Observers tied to the view lifecycle then render whatever the view model
 * publishes. Leaving the screen goes through showAd, with the back navigation passed in as its
 * callback.
 */
package com.seltatix.horoscopegames.ui.compatibility

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import app.ui.common.AdFragment
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.FragmentCompatibilityDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.compatibility.CompatibilityDetailViewModel

class CompatibilityDetailFragment : AdFragment(
    R.layout.fragment_compatibility_detail,
    R.string.compatibility_detail_inter
) {

    private val viewModel by viewModel<CompatibilityDetailViewModel>()
    private val binding by viewBinding { FragmentCompatibilityDetailBinding.bind(requireView()) }

    /**
     * Nothing is done when the fragment starts.
     */
    override fun onFragmentStarted() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments neither sign is set and no description is requested; a missing key
        // makes getInt return 0, which is then passed to findSignById.
        arguments?.let {
            val firstSignId = it.getInt("firstSign")
            val secondSignId = it.getInt("secondSign")
            viewModel.mutableFirstSign.value = HoroscopeSignItem.findSignById(firstSignId)
            viewModel.mutableSecondSign.value = HoroscopeSignItem.findSignById(secondSignId)
            // Launched only after both signs are assigned on the main thread, so getDescription
            // sees both values.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getDescription() }
        }

        binding.backButton.setOnClickListener {
            // Going back is handed to showAd as a callback instead of navigating directly.
            showAd {
                findNavController().navigateUp()
            }
        }

        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, even
        // though the fragment may live on.
        viewModel.firstSign.observe(viewLifecycleOwner, { sign ->
            binding.firstSignImageView.setImageResource(sign.drawableSimple)
            binding.firstSignTextView.text = getString(sign.name)
        })
        viewModel.secondSign.observe(viewLifecycleOwner, { sign ->
            binding.secondSignImageView.setImageResource(sign.drawableSimple)
            binding.secondSignTextView.text = getString(sign.name)
        })
        viewModel.compatibilityText.observe(viewLifecycleOwner, { compatibilityText ->
            binding.compatibilityTextTextView.apply {
                // The size is reapplied here as well, because new text can arrive after the size
                // was set. Each text-size step adds 5 to a base of 16, so step 2 gives 26.
                textSize = 16f + viewModel.textSizeValue * 5
                text = compatibilityText
            }
        })
        // The stored size arrives as a flow converted to LiveData, and the latest step is cached
        // in textSizeValue so the text observer above can reuse it. Step 0 leaves the base size of
        // 16.
        viewModel.textSize.asLiveData().observe(viewLifecycleOwner, { textSize ->
            viewModel.textSizeValue = textSize
            binding.compatibilityTextTextView.textSize = 16f + viewModel.textSizeValue * 5
        })
    }
}
