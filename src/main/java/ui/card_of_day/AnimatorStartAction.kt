/*
 * Wraps an AnimatorSet as a plain function that starts it.
 */
package ui.card_of_day

import android.animation.AnimatorSet

class AnimatorStartAction(
    private val animatorSet: AnimatorSet
) : () -> Unit {
    override fun invoke() {
        animatorSet.start()
    }
}
