/*
 * When the animation this listener is attached to ends, it makes the fragment's advice text view
 * visible and then sets its text to the advice string given at construction; the other callbacks
 * do nothing.
 */
package app.oracle

import android.animation.Animator
import android.view.View
import com.seltatix.horoscopegames.ui.shell_oracle.ShellOracleFragment

class AdviseAnimatorListener(
    private val fragment: ShellOracleFragment,
    private val advise: String,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.adviseTextView.visibility = View.VISIBLE
        fragment.runOnUi { fragment.binding.adviseTextView.text = advise }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
