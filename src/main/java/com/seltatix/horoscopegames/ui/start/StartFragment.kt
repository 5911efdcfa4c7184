/*
 * Fills the start screen from four StartViewModel LiveData streams (the sign, its description, its
 * ratings and its matches) and wires three buttons to navigation actions. Each observer is bound
 * to viewLifecycleOwner, so updates stop when the view is destroyed and the latest value is
 * delivered again to a recreated view.
 */
package com.seltatix.horoscopegames.ui.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.FragmentStartBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.start.StartViewModel

/**
 * The saved sign with its element, gem, house and planet, today's ratings and its best matches;
 * leads on to the horoscope, the games and the settings.
 */
class StartFragment : Fragment(R.layout.fragment_start) {

    private val viewModel: StartViewModel by viewModel()
    private val binding by viewBinding(FragmentStartBinding::bind)

    /**
     * with(binding) lets the body name the views directly, and since its last call returns Unit,
     * so does onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Each button uses an action declared for the start screen, so navigating needs the start
        // screen to be the current destination.
        myHoroscopeButton.setOnClickListener { findNavController().navigate(R.id.action_startFragment_to_horoscopeFragment) }
        gamesButton.setOnClickListener { findNavController().navigate(R.id.action_startFragment_to_gamesFragment) }
        settingsButton.setOnClickListener { findNavController().navigate(R.id.action_startFragment_to_settingsFragment) }

        viewModel.sign.observe(viewLifecycleOwner) {
            signImage.setImageResource(it.drawable)
            signLabel.setText(it.name)
        }
        viewModel.description.observe(viewLifecycleOwner) {
            element.text = it.element
            gem.text = it.gem
            house.text = it.house
            planet.text = it.planet
        }
        viewModel.ratings.observe(viewLifecycleOwner) {
            sex.count = it.sex
            hustle.count = it.hustle
            vibe.count = it.vibe
            success.count = it.success
        }
        viewModel.match.observe(viewLifecycleOwner) {
            // Each match is a sign id.
            loveImage.setImageResource(HoroscopeSignItem.findSignById(it.love).drawableSimple)
            friendImage.setImageResource(HoroscopeSignItem.findSignById(it.friend).drawableSimple)
            careerImage.setImageResource(HoroscopeSignItem.findSignById(it.career).drawableSimple)
        }
    }
}
