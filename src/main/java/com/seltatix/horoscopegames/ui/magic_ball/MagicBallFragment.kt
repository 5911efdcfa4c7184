/*
 * Runs the magic ball screen. Tapping either ball image or the ask button clears the answer text
 * and fades the answer image in over one second, with a MagicBallAnswerListener given this
 * fragment attached to the animation. The back button first runs showAd and navigates up only
 * inside its callback.
 */
package com.seltatix.horoscopegames.ui.magic_ball

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.ui.magicball.MagicBallAnswerListener
import app.ui.magicball.MagicBallViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MagicBallFragment : AdFragment(R.layout.fragment_magic_ball, R.string.magic_ball_inter) {

    /**
     * Resolved from the fragment's view, so it is valid only between onViewCreated and the view's
     * destruction.
     */
    val binding by viewBinding(BindingFactory())
    val viewModel: MagicBallViewModel by viewModel()

    override fun onFragmentStarted() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            backButton.setOnClickListener {
                // Navigating up happens only when showAd invokes this callback, not directly on
                // click.
                showAd {
                    findNavController().navigateUp()
                }
            }

            magicBallEmptyImageView.setOnClickListener {
                fadeInAnswer()
            }

            magicBallWithAnswerImageView.setOnClickListener {
                fadeInAnswer()
            }

            askMeButton.setOnClickListener {
                fadeInAnswer()
            }
        }
    }

    companion object {
        /**
         * A private extension in the companion can reach the fragment's binding and is callable
         * only from this class.
         */
        private fun MagicBallFragment.fadeInAnswer() {
            // Clearing first hides the previous answer as soon as a new fade begins.
            binding.answerTextView.text = ""
            // Alpha starts at 0 on every tap, so an already visible image snaps transparent and
            // fades in again.
            ObjectAnimator.ofFloat(
                binding.magicBallWithAnswerImageView,
                View.ALPHA,
                0f, 1f
            ).apply {
                // Milliseconds, so the fade lasts one second.
                duration = 1000
                addListener(MagicBallAnswerListener(this@fadeInAnswer))
                start()
            }
        }
    }

}
