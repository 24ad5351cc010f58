package com.fenvotor.android.myuhaul.feature.smartlabel.onboarding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.viewBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.FragmentSmartLabelsOnBoardingBinding

class SmartLabelsOnBoardingFragment :
    Fragment(R.layout.fragment_smart_labels_on_boarding) {

    private val _binding: FragmentSmartLabelsOnBoardingBinding by viewBinding(FragmentSmartLabelsOnBoardingBinding::bind)

    /**
     * Lazy because requireContext and requireActivity throw before attachment; it is first built
     * on a click, while attached.
     */
    private val fenvotorNavigator by lazy {
        FenvotorNavigatorActivityImpl(requireContext(), requireActivity()::finish)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.vToolbarLayout.tvCustomTitle.text =
            getString(R.string.smart_labels_help_title)

        // Uses the activity's back dispatch instead of finish(), unlike the dashboard's back
        // button.
        _binding.vToolbarLayout.imgBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        _binding.buyLabels.setOnClickListener {
            // These extra keys must match the names the web screen reads, or the values are
            // ignored.
            fenvotorNavigator.navigateToWeb {
                it.putExtra(
                    "initialUrl",
                    "https://store.example/MovingSupplies/Packing-Supplies/Smart-Labels/?id=22404",
                )
                it.putExtra("openInNewInstance", false)
                it.putExtra(
                    "isModal",
                    true,
                )
            }
        }
    }
}
