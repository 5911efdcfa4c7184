/*
 * Shows a magic ball answer when its animation ends. The answer is one of eleven phrases, picked
 * with equal chance by Random.nextInt(11), which returns 0 to 10. The other animator callbacks do
 * nothing.
 */
package app.ui.magicball

import android.animation.Animator
import com.seltatix.horoscopegames.ui.magic_ball.MagicBallFragment
import kotlin.random.Random

class MagicBallAnswerListener(
    private val fragment: MagicBallFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android animators also call onAnimationEnd after a cancel, so a cancelled animation
        // still replaces the answer text.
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
            else -> ""
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
