/*
 * Shows a genie screen where one tap crossfades the genie image into an answer card, and the
 * answer text is sized from a value the view model streams. Leaving the screen goes through showAd
 * before navigating back.
 */
package com.seltatix.horoscopegames.ui.ask_genie

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.ui.askgenie.AnswerAnimationListener
import app.ui.askgenie.AskGenieViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentAskGenieBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AskGenieFragment : AdFragment(R.layout.fragment_ask_genie, R.string.ask_genie_inter) {
    val binding: FragmentAskGenieBinding by viewBinding(FragmentAskGenieBinding::bind)
    val viewModel : AskGenieViewModel by viewModel()

    override fun onFragmentStarted() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigation happens only inside the showAd callback, so going back always passes through
        // the ad flow first.
        binding.backButton.setOnClickListener { showAd { findNavController().navigateUp() } }

        binding.askMeButton.setOnClickListener { v ->
            binding.answerCardView.visibility = View.VISIBLE

            val genieDisappearance = ObjectAnimator.ofFloat(binding.genieWithoutAnswerImageView, View.ALPHA, 1f, 0f).apply { duration = 1000 }
            val cardAppearance = ObjectAnimator.ofFloat(binding.answerCardView, View.ALPHA, 0f, 1f).apply { duration = 1000 }

            val animationSet = AnimatorSet()
            // Both fades last 1000 ms and start together, so the genie fades out while the card
            // fades in.
            animationSet.play(genieDisappearance).with(cardAppearance)
            animationSet.addListener(AnswerAnimationListener(this))
            animationSet.start()

            // INVISIBLE keeps the button's layout space but stops further taps from starting
            // another animation.
            binding.askMeButton.visibility = View.INVISIBLE
        }

        viewModel.textSizeFlow.asLiveData().observe(viewLifecycleOwner) { textSize ->
            viewModel.textSizeValue = textSize
            // Maps the streamed size to sp: 0 gives 16sp and 2 gives 26sp.
            binding.answerTextView.textSize = viewModel.textSizeValue * 5 + 16f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
