/*
 * Lets the user pick two zodiac signs from a three-column grid, then shows an ad and opens the
 * compatibility result. The view model's mode decides which slot a tapped sign fills. After each
 * pick the fragment moves the mode on to the next empty slot. The mode observer makes the slot
 * awaiting a choice blink. Any mode other than MODE_FIRST or MODE_SECOND stops the blinking and
 * passes a DetailNavigationCallback to NavigateToDetailAction through showAd.
 */
package com.seltatix.horoscopegames.ui.compatibility

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.FragmentCompatibilityBinding
import horoscope.games.app.adapter.SignAdapter
import horoscope.games.app.adapter.SignClickListener
import app.ui.common.AdFragment
import ui.compatibility.CompatibilityMode.MODE_FIRST
import ui.compatibility.CompatibilityMode.MODE_NONE
import ui.compatibility.CompatibilityMode.MODE_SECOND
import ui.compatibility.CompatibilityModeViewModel
import ui.compatibility.NavigateToDetailAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompatibilityFragment : AdFragment(R.layout.fragment_compatibility, R.string.interstitial_id), SignClickListener {

    val viewModel: CompatibilityModeViewModel by viewModel()
    private val binding: FragmentCompatibilityBinding by viewBinding(FragmentCompatibilityBinding::bind)

    /**
     * Hands this fragment to NavigateToDetailAction, which opens the result with both signs.
     */
    class DetailNavigationCallback(val compatibilityFragment: CompatibilityFragment)

    /**
     * Any mode other than MODE_FIRST, including MODE_NONE or no value, fills the second slot. For
     * example, a tap in MODE_FIRST sets the first sign, and since the second is still null the
     * mode becomes MODE_SECOND; the next tap sets the second sign and the mode becomes MODE_NONE.
     */
    override fun onSignSelected(sign: HoroscopeSignItem) {
        when (viewModel.mode.value) {
            MODE_FIRST -> viewModel.mutableFirstSign.value = sign
            else -> viewModel.mutableSecondSign.value = sign
        }
        // Move on to the next sign that still has to be picked
        viewModel.mutableMode.value = when {
            // The first slot is checked first, so a user who picked the second sign before the
            // first is sent back to MODE_FIRST.
            viewModel.firstSign.value == null -> MODE_FIRST
            viewModel.secondSign.value == null -> MODE_SECOND
            else -> MODE_NONE
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) = with(binding) {
        // Tapping a filled slot reopens it for a new pick, and the mode observer moves the
        // blinking there.
        firstSignImageView.setOnClickListener { viewModel.mutableMode.value = MODE_FIRST }
        secondSignImageView.setOnClickListener { viewModel.mutableMode.value = MODE_SECOND }
        // The ad runs before the fragment pops itself off the back stack.
        backButton.setOnClickListener { showAd { findNavController().popBackStack() } }

        signsRecyclerView.adapter = SignAdapter(this@CompatibilityFragment)
        signsRecyclerView.layoutManager = GridLayoutManager(signsRecyclerView.context, 3)

        viewModel.firstSign.observe(viewLifecycleOwner) { firstSignImageView.setImageDrawable(requireContext().getDrawable(it.drawableSimple)) }
        viewModel.secondSign.observe(viewLifecycleOwner) { secondSignImageView.setImageDrawable(requireContext().getDrawable(it.drawableSimple)) }

        // Each animator fades its slot from fully visible to invisible in 500 ms, then back,
        // repeating without end.
        val firstSignAnimator = ObjectAnimator.ofFloat(firstSignImageView, View.ALPHA, 1f, 0f)
        val secondSignAnimator = ObjectAnimator.ofFloat(secondSignImageView, View.ALPHA, 1f, 0f)
        firstSignAnimator.duration = 500
        firstSignAnimator.repeatCount = ValueAnimator.INFINITE
        firstSignAnimator.repeatMode = ValueAnimator.REVERSE
        secondSignAnimator.duration = 500
        secondSignAnimator.repeatCount = ValueAnimator.INFINITE
        secondSignAnimator.repeatMode = ValueAnimator.REVERSE
        // The blink never ends by itself, so it is stopped with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                firstSignAnimator.cancel()
                secondSignAnimator.cancel()
            }
        })

        viewModel.mode.observe(viewLifecycleOwner) {
            when (it) {
                MODE_FIRST -> {
                    // Cancelling leaves a view at whatever alpha it had reached mid-fade, so the
                    // slot that stops blinking is set back to full opacity.
                    secondSignImageView.alpha = 1f
                    secondSignAnimator.cancel()
                    firstSignAnimator.start()
                }
                MODE_SECOND -> {
                    firstSignImageView.alpha = 1f
                    firstSignAnimator.cancel()
                    secondSignAnimator.start()
                }
                else -> {
                    // Reaching this branch after both picks ends all blinking before the ad and
                    // the move to the result screen.
                    firstSignAnimator.cancel()
                    secondSignAnimator.cancel()
                    firstSignImageView.alpha = 1f
                    secondSignImageView.alpha = 1f
                    showAd(NavigateToDetailAction(DetailNavigationCallback(this@CompatibilityFragment)))
                }
            }
        }
    }
}
