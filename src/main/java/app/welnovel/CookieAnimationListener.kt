/*
 * Shows the fortune cookie's advice once the cookie animation ends: the advice text view is made
 * visible, and the advice string is then set on it through the fragment's runOnUi.
 */
package app.welnovel

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.View
import com.seltatix.horoscopegames.ui.fortune_cookie.FortuneCookieFragment

internal class CookieAnimationListener(val fragment: FortuneCookieFragment, val advise: String) : AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {

        fragment.binding.adviseTextView.visibility = View.VISIBLE

        fragment.runOnUi {
            fragment.binding.adviseTextView.text = advise
        }
        
    }

    /**
     * Only the end of the animation matters here; the other callbacks do nothing.
     */
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
