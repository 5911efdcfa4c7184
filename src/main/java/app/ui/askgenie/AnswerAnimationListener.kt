/*
 * Reacts to the end of the answer animation by resizing the answer text from the view model's
 * setting. It then goes through the fragment's showAd to fill in one of eleven random answers,
 * either right away or after the interstitial is shown.
 */
package app.ui.askgenie

import android.animation.Animator
import com.seltatix.horoscopegames.ui.ask_genie.AskGenieFragment
import kotlin.random.Random

class AnswerAnimationListener(private val fragment: AskGenieFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {

        // Access the binding instance directly from the fragment
        val binding = fragment.binding

        // The size grows 5 units per step of the setting: 0 gives 16 and 2 gives 26.
        binding.answerTextView.textSize = 16f + fragment.viewModel.textSizeValue * 5

        // Call showAd and pass a lambda containing the logic to run after the ad.
        fragment.showAd {
            // Random.nextInt(11) yields 0 to 10, one value per answer below.
            fragment.binding.answerTextView.text = when (Random.nextInt(11)) {
                0 -> "Yes"
                1 -> "Definitely"
                2 -> "Maybe"
                3 -> "Not advisable"
                4 -> "No"
                5 -> "It's fate"
                6 -> "Perhaps"
                7 -> "Doubtful"
                8 -> "Not yet"
                9 -> "Only time will tell"
                10 -> "Probably"
                else -> {""}
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
