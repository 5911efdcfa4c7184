/*
 * Shows a card-of-the-day screen. Tapping the card back flips it to reveal the front, and the
 * card's name, description and text size come from view model LiveData. The flip animation is not
 * started directly. It is wrapped in AnimatorStartAction and handed to showAd, so the reveal is
 * tied to the ad flow.
 */
package com.seltatix.horoscopegames.ui.card_of_day

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import ui.card_of_day.AnimatorStartAction
import ui.card_of_day.CardOfDayViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentCardOfDayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOfDayFragment : AdFragment(R.layout.fragment_card_of_day, R.string.card_of_day_inter) {
    val binding: FragmentCardOfDayBinding by viewBinding(FragmentCardOfDayBinding::bind)
    private val viewModel : CardOfDayViewModel by viewModel()

    override fun onFragmentStarted() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { showAd { findNavController().navigateUp() } }

        binding.cardDayBackImageView.setOnClickListener {
            // The front is made visible but set to alpha 0. It can then rotate with the back and
            // stay hidden until the midpoint of the flip.
            binding.hintCardView.visibility = View.INVISIBLE
            binding.cardDayFront.visibility = View.VISIBLE
            binding.cardDayFront.alpha = 0f

            val backRotation = ObjectAnimator.ofFloat(binding.cardDayBack, View.ROTATION_Y,0f, 180f).apply { duration = 500 }
            // The zero-duration fade after 250 ms, half of the 500 ms rotation, swaps faces at
            // once while the card is edge-on at 90 degrees.
            val backDisappearance = ObjectAnimator.ofFloat(binding.cardDayBack, View.ALPHA,1f, 0f).apply {
                duration = 0
                startDelay = 250
            }
            // The front turns from -180 to 0 while the back turns from 0 to 180, so both faces
            // rotate as one card.
            val frontRotation = ObjectAnimator.ofFloat(binding.cardDayFront, View.ROTATION_Y,-180f, 0f).apply { duration = 500 }
            val frontAppearance = ObjectAnimator.ofFloat(binding.cardDayFront, View.ALPHA,0f, 1f).apply {
                duration = 0
                startDelay = 250
            }

            val animationSet = AnimatorSet()
            // All four animators start together. Only the start delays on the alpha changes make
            // the swap happen halfway through.
            animationSet.play(backRotation).with(backDisappearance).with(frontRotation).with(frontAppearance)
            showAd(AnimatorStartAction(animationSet))
        }

        viewModel.card.observe(viewLifecycleOwner) {
            binding.cardNameTextView.text = it.name
            binding.cardDescriptionTextView.text = it.description
        }

        viewModel.textSize.observe(viewLifecycleOwner) {
            // Uses the same mapping as the text size elsewhere: a value of 1 gives 21sp.
            binding.cardDescriptionTextView.textSize = it * 5 + 16f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
