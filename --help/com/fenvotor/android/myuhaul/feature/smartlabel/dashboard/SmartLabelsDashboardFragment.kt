package com.fenvotor.android.myuhaul.feature.smartlabel.dashboard

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.viewBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.FragmentSmartLabelsDashboardBinding

/**
 * Handles every card and the toolbar back button through one onClick that dispatches on the
 * clicked view's id.
 */
class SmartLabelsDashboardFragment :
    Fragment(R.layout.fragment_smart_labels_dashboard), View.OnClickListener {

    private val _binding: FragmentSmartLabelsDashboardBinding by viewBinding(FragmentSmartLabelsDashboardBinding::bind)

    /**
     * Argument values for the boxes destination that select how a box is added: scan after "Yes",
     * manual entry after "No".
     */
    companion object {
        const val ADD_BOX_MANUAL = "manual_add_box"
        const val ADD_BOX_SCAN = "scan_add_box"
        const val DASHBOARD_EXTRA = "dashboard_extra"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip wiring any view the binding gives as null instead of throwing.
        _binding.cardScan?.setOnClickListener(this)
        _binding.cardBoxes?.setOnClickListener(this)
        _binding.cardSearchBox?.setOnClickListener(this)

        _binding.cardOnBoarding?.setOnClickListener(this)

        _binding.vToolbarLayout?.imgBackButton?.setOnClickListener(this)
        _binding.vToolbarLayout?.tvCustomTitle?.text =
            getString(R.string.smart_labels_title)
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.card_scan) {
            // ask whether the user already has a label before adding a box
            promptSmartLabels()
        } else if (viewId == R.id.card_boxes) {
            // An empty argument matches neither ADD_BOX_SCAN nor ADD_BOX_MANUAL, so the boxes
            // screen opens without an add-box mode.
            val action =
                SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(
                    "",
                )
            findNavController().navigate(action)
        } else if (viewId == R.id.card_search_box) {
            val action =
                SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsSearchFragment()
            findNavController().navigate(action)
        } else if (viewId == R.id.card_on_boarding) {
            val action =
                SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment()
            findNavController().navigate(action)
        } else if (viewId == _binding.vToolbarLayout?.imgBackButton?.id) {
            // Finishes the whole host activity instead of popping the navigation back stack.
            requireActivity().finish()
        }
    }

    /**
     * Both answers open the same boxes destination and differ only in the add-box argument.
     */
    private fun promptSmartLabels() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.smart_labels_have_label_title))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            val action =
                SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(
                    ADD_BOX_SCAN,
                )
            findNavController().navigate(action)
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            val action =
                SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(
                    ADD_BOX_MANUAL,
                )
            findNavController().navigate(action)
        }
        builder.show()
    }
}
