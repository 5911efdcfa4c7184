/*
 * Shows a closed shell that the user taps open, then fades it out and hands the advice text to
 * AdviseAnimatorListener. Whichever comes second, the tap or a non-null advise value, sets
 * mutableLoading to true: the tap sets isShellOpened and checks advise, and the advise observer
 * checks isShellOpened. A loading value of true starts a delayed alpha fade of the shell image.
 * Both observers share one AdviceObserver class, which picks its branch by an integer kind.
 */
package com.seltatix.horoscopegames.ui.shell_oracle

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import app.oracle.AdviseAnimatorListener
import app.oracle.ShellOracleViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentShellOracleBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShellOracleFragment :
    AdFragment(R.layout.fragment_shell_oracle, R.string.shell_oracle_inter) {

    val binding by viewBinding(
        FragmentShellOracleBinding::bind
    )

    val viewModel: ShellOracleViewModel by viewModel()

    override fun onFragmentStarted() {
        /*no-op*/
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        with(binding) {
            backButton.setOnClickListener {
                showAd { findNavController().navigateUp() }
            }
            shellImageView.setOnClickListener {

                val drawableShellOpened: Drawable? =
                    requireContext().getDrawable(R.drawable.shell_oracle_opened)

                // Set before the advise check so that a later advise emission sees the shell as
                // opened and starts loading itself.
                viewModel.isShellOpened = true
                // If advice has not arrived yet, loading is left alone and the kind 1 observer
                // raises it once advise becomes non-null.
                if (viewModel.advise.value != null) {
                    viewModel.mutableLoading.value = true
                }

                binding.shellImageView.setImageDrawable(drawableShellOpened)

                binding.tapToOpenTextView.visibility = View.INVISIBLE
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // and LiveData hands each one the current value when it becomes active.
        viewModel.loading.observe(
            viewLifecycleOwner,
            AdviceObserver(0, this)
        )
        viewModel.advise.observe(
            viewLifecycleOwner,
            AdviceObserver(1, this)
        )
    }

    // kind 0 reacts to the loading state, kind 1 to a new advise
    class AdviceObserver<T>(private val kind: Int, val fragment: ShellOracleFragment) : Observer<T> {
        override fun onChanged(value: T) {
            when (kind) {
                0 -> {
                    val isLoading = value as Boolean
                    if (isLoading) {
                        // A null advise falls back to an empty string, so the listener always gets
                        // a non-null text.
                        val advise = fragment.viewModel.advise.value ?: ""
                        val animator = ObjectAnimator.ofFloat(
                            fragment.binding.shellImageView,
                            View.ALPHA,
                            1f, 0f
                        )
                        // With a 500 ms delay and a 500 ms duration, the shell is fully
                        // transparent one second after loading turns true.
                        animator.startDelay = 500
                        animator.duration = 500
                        animator.addListener(
                            AdviseAnimatorListener(fragment, advise)
                        )
                        animator.start()
                    }
                }
                1 -> {
                    val advise = value as String
                    val viewModel = fragment.viewModel
                    // For example, if advice arrives before the tap, isShellOpened is still false
                    // and nothing happens here. The tap handler then raises loading instead.
                    if (viewModel.isShellOpened && viewModel.advise.value != null) {
                        viewModel.mutableLoading.value = true
                    }
                }
            }
        }
    }
}
