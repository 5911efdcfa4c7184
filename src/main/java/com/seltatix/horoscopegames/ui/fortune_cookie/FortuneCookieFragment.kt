/*
 * Shows a cookie that cracks when tapped and then fades out, with CookieAnimationListener given
 * the advice. The fragment shares two pieces of state with FortuneCookieViewModel: isCookieOpened,
 * set by a tap, and loadingState, raised once both the tap and the advice are in. The loading
 * observer starts the fade. Two paths raise the flag: the tap handler and the advise observer.
 */
package com.seltatix.horoscopegames.ui.fortune_cookie

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentFortuneCookieBinding
import app.ui.common.AdFragment
import app.welnovel.CookieAnimationListener
import app.welnovel.FortuneCookieViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tapping cracks the cookie. The fade starts only after both the tap and the advice have arrived,
 * whichever comes last.
 */
class FortuneCookieFragment : AdFragment(R.layout.fragment_fortune_cookie, R.string.fortune_cookie_inter) {

    /**
     * Obtained through Koin, so the ViewModel, with its fetched advice and its flags, outlives the
     * view.
     */
    private val viewModel: FortuneCookieViewModel by viewModel()
    val binding by viewBinding(FragmentFortuneCookieBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Going back is passed to showAd as the action to run, not called directly.
        binding.backButton.setOnClickListener { showAd { findNavController().popBackStack() } }
        binding.cookieImageView.setOnClickListener {
            val cookieOpenDrawable = requireContext().getDrawable(R.drawable.cookie_cracked)
            viewModel.isCookieOpened = true
            // This is set here only if the advice is already loaded. Otherwise the advise observer
            // below sets it.
            if (viewModel.advise.value != null) viewModel.loadingState.value = true
            binding.cookieImageView.setImageDrawable(cookieOpenDrawable)
            // INVISIBLE rather than GONE keeps the prompt's space, so the constrained layout does
            // not shift.
            binding.tapToOpenTextView.visibility = View.INVISIBLE
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // A false value, such as the initial one, starts nothing.
            if (it) {
                // orEmpty gives an empty text if no advice is held when the fade starts.
                val advise = viewModel.advise.value.orEmpty()
                val animator = ObjectAnimator.ofFloat(binding.cookieImageView, View.ALPHA, 1f, 0f)
                    .apply {
                        // Waits 500 ms, then fades over 500 ms, so the cookie is gone about 1 s
                        // after loading turns true.
                        startDelay = 500
                        duration = 500
                        addListener(CookieAnimationListener(this@FortuneCookieFragment, advise))
                    }
                animator.start()
            }
        }

        // The advice may arrive after the cookie was already tapped
        viewModel.advise.observe(viewLifecycleOwner) {
            // The isCookieOpened check keeps advice that arrives before any tap from starting the fade.
            if (viewModel.isCookieOpened && viewModel.advise.value != null) viewModel.loadingState.value = true
        }
    }
}
