/*
 * Presents a menu screen where tapping any button hands a navigation step to the inherited showAd:
 * the back button navigates up, and eight buttons each open a game screen through a
 * navigation-graph action. The view binding is resolved from the fragment's view on first access,
 * and the navigation controller is captured once in onViewCreated and shared by every click
 * callback.
 */
package com.seltatix.horoscopegames.ui.games

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.common.AdFragment
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.databinding.FragmentGamesBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class GamesFragment : AdFragment(
    R.layout.fragment_games, R.string.games_inter
) {
    override fun onFragmentStarted() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The delegate binds to requireView(), so reading binding is only valid while the fragment has
     * a view; requireView throws IllegalStateException otherwise.
     */
    private val binding: FragmentGamesBinding by viewBinding { fragment: Fragment ->
        FragmentGamesBinding.bind(fragment.requireView())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up once per view creation and captured by each listener, so every callback
        // navigates with the controller found here.
        val nav = findNavController()

        with(binding) {
            backButton.setOnClickListener {
                // Navigation runs only inside the block passed to showAd, so whether and when the
                // screen changes depends on showAd.
                showAd {
                    nav.navigateUp()
                }
            }
            // Each game button repeats this pattern with its own action id, which must exist from
            // gamesFragment in the navigation graph or navigate throws.
            signCompatButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_compatibilityFragment
                    )
                }
            }
            cardOfDayButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_cardOfDayFragment
                    )
                }
            }
            fortuneCookieButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_welnoVelFragment
                    )
                }
            }
            secretCrushButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_secretCrushFragment
                    )
                }
            }
            magicBallButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_magicBallFragment
                    )
                }
            }
            genieButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_askGenieFragment
                    )
                }
            }
            shellOracleButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_shellOracleFragment
                    )
                }
            }
            ageCalculatorButton.setOnClickListener {
                showAd {
                    nav.navigate(
                        R.id.action_gamesFragment_to_ageCalculatorFragment
                    )
                }
            }
        }
    }

}
