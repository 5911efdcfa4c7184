/*
 * Handles the check button on the secret crush screen. If both names are letters only, it hides
 * the keyboard and the inputs, shows a measuring text, picks one of five hotness words at random,
 * waits two seconds and shows the result inside the fragment's showAd callback. Otherwise it shows
 * a long snackbar asking for valid names. The work runs in the fragment's lifecycleScope, so it is
 * cancelled if that lifecycle is destroyed during the wait.
 */
package com.seltatix.horoscopegames.ui.secret_crush

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentSecretCrushBinding
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CheckClickListener(
    private val binding: FragmentSecretCrushBinding,
    private val fragment: SecretCrushFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {

        val yourName = binding.yourNameEditText.text.toString()
        val crushName = binding.crushNameEditText.text.toString()
        fragment.viewModel.apply {

            // Both names must consist of letters only
            val lettersOnly = Regex("\\p{L}+")
            // matches needs the whole text to be letters of any script, so "Anna" passes but "Anna
            // Lee", "Anna1" or an empty field fails.
            val areNamesValid = lettersOnly.matches(yourName) && lettersOnly.matches(crushName)
            if (areNamesValid) {
                fragment.lifecycleScope.launch {
                    // With no activity, the keyboard step is skipped and the rest still runs.
                    fragment.activity?.run {
                        findViewById<View>(android.R.id.content)?.let { contentView ->
                            val inputMethodManager =
                                getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                            // The content view's token identifies the window whose keyboard is
                            // closed; flag 0 adds no conditions.
                            inputMethodManager.hideSoftInputFromWindow(contentView.windowToken, 0)
                        }
                    }
                    val fragmentBinding = fragment.binding
                    // This listener never makes these views visible again.
                    fragmentBinding.checkCrushButton.visibility = View.GONE
                    fragmentBinding.yourNameEditText.visibility = View.GONE
                    fragmentBinding.crushNameEditText.visibility = View.GONE
                    fragmentBinding.welcomeTextView.visibility = View.GONE
                    binding.crushResultTextView.text = fragment.getString(R.string.measuring)
                    var result = fragment.getString(R.string.level_of_hotness) + "\n"
                    // nextInt(5) yields 0 to 4 with equal chance, so else is never reached; for
                    // example 3 gives the hotness label, a newline, then Hot.
                    result += when (Random.nextInt(5)) {
                        0 -> "Freezing"
                        1 -> "Cold"
                        2 -> "Warm"
                        3 -> "Hot"
                        4 -> "Boiling"
                        else -> ""
                    }

                    // Suspends without blocking the main thread, keeping the measuring text up for
                    // two seconds.
                    delay(2000)

                    // The result replaces the measuring text only when showAd calls back.
                    fragment.showAd {
                        binding.crushResultTextView.text = result
                    }
                }
            } else {
                Snackbar.make(
                    v,
                    fragment.getString(R.string.enter_valid_names_snack),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }


    }
}
