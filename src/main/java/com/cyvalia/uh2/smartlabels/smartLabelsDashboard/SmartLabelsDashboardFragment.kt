/*
 * Entry screen for SmartLabels. Four cards and the toolbar back button all send their clicks to
 * this fragment's onClick. There, the view id picks a navigation action or closes the activity.
 * The scan card first asks in a dialog whether the user already has a label. The answer then
 * decides which add-mode string is passed to the boxes screen.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsDashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentSmartLabelsDashboardBinding
import com.cyvalia.uh2.viewBinding

class SmartLabelsDashboardFragment : Fragment(R.layout.fragment_smart_labels_dashboard), View.OnClickListener {

    private val _binding by viewBinding(FragmentSmartLabelsDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            // Registering the fragment itself keeps all click routing in one onClick.
            cardScan.setOnClickListener(this@SmartLabelsDashboardFragment)
            cardBoxes.setOnClickListener(this@SmartLabelsDashboardFragment)
            cardSearchBox.setOnClickListener(this@SmartLabelsDashboardFragment)
            cardOnBoarding.setOnClickListener(this@SmartLabelsDashboardFragment)

            vToolbarLayout.imgBackButton.setOnClickListener(this@SmartLabelsDashboardFragment)
            vToolbarLayout.tvCustomTitle.text = getString(R.string.smart_labels_title)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card_scan -> promptSmartLabels()
            R.id.card_boxes -> {
                // An empty string is passed here, while promptSmartLabels passes ADD_BOX_SCAN or
                // ADD_BOX_MANUAL to the same destination.
                val action = SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment("")
                findNavController().navigate(action)

            }
            R.id.card_search_box -> {
                val action = SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsSearchFragment()
                findNavController().navigate(action)
            }
            R.id.card_on_boarding -> {
                val action = SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment()
                findNavController().navigate(action)
            }
            // This branch compares against a value read at runtime, so it is tested only after the
            // four constant card ids fail to match.
            _binding?.vToolbarLayout?.imgBackButton?.id -> {
                // Back finishes the hosting activity instead of popping the navigation stack.
                requireActivity().finish()
            }
        }
    }

    private fun promptSmartLabels() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.smart_labels_have_label_title))
        // "Yes" opens the boxes screen in scan mode. "No" opens it in manual mode, and either
        // button dismisses the dialog.
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            val action = SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(ADD_BOX_SCAN)
            findNavController().navigate(action)
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            val action = SmartLabelsDashboardFragmentDirections.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(ADD_BOX_MANUAL)
            findNavController().navigate(action)
        }
        // show() creates and displays the dialog in one step.
        builder.show()
    }

    companion object {
        const val DASHBOARD_EXTRA = "dashboard_extra"
        const val ADD_BOX_SCAN = "scan_add_box"
        const val ADD_BOX_MANUAL = "manual_add_box"
    }
}
