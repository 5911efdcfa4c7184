/*
 * Lets the user pick a zodiac sign either by tapping it in a three-column grid or by choosing a
 * birth date in a dialog, then stores the choice through the view model and moves to the start
 * screen. Both paths end in saveSignAndNavigate, and the date path also stores the birthday and
 * works out the sign from the date first.
 */
package com.seltatix.horoscopegames.ui.choose_sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.seltatix.horoscopegames.R
import app.ui.common.DatePickerFragment
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.FragmentChooseSignBinding
import horoscope.games.app.adapter.SignAdapter
import horoscope.games.app.adapter.SignClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.choose_sign.ChooseSignViewModel
import java.util.Date

class ChooseSignFragment : Fragment(R.layout.fragment_choose_sign), SignClickListener, DatePickerFragment.DatePickerListener {

    private val viewModel by viewModel<ChooseSignViewModel>()
    /**
     * Bound lazily through requireView(), so the binding may only be touched once the view exists,
     * as in onViewCreated.
     */
    private val binding by viewBinding { FragmentChooseSignBinding.bind(requireView()) }

    override fun onSignSelected(sign: HoroscopeSignItem) {
        saveSignAndNavigate(sign)
    }

    override fun onDateSelected(date: Date) {
        val time = date.time
        // The write is launched as its own coroutine and not awaited, so it may finish after the
        // sign write launched next.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateBirthday(time) }
        val sign = HoroscopeSignItem.signByDate(date)
        saveSignAndNavigate(sign)
    }

    fun saveSignAndNavigate(sign: HoroscopeSignItem) {
        // The save runs on the IO dispatcher and is not awaited, so navigation happens straight
        // away without waiting for the write.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateSign(sign) }
        val controller = NavHostFragment.findNavController(this)
        controller.navigate(R.id.action_chooseSignFragment_to_startFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            chooseDateButton.setOnClickListener {
                val dialog = DatePickerFragment()
                // Shown as this fragment's child, so the picker reports back through its
                // parentFragment.
                dialog.show(childFragmentManager, "DialogDate")
            }

            with(signsRecyclerView) {
                // The fragment itself is the click listener, so a tap on a grid cell lands in
                // onSignSelected.
                adapter = SignAdapter(this@ChooseSignFragment)
                layoutManager = GridLayoutManager(context, 3)
            }
        }
    }
}
