/*
 * Sets up the smart labels help screen once its view exists: it titles the toolbar, routes the
 * back button to the host activity, and opens the web activity from the buy button.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsOnBoarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentSmartLabelsOnBoardingBinding
import com.cyvalia.uh2.smartlabels.SmartLabelsWebActivity
import com.cyvalia.uh2.viewBinding

class SmartLabelsOnBoardingFragment : Fragment(R.layout.fragment_smart_labels_on_boarding) {
    /**
     * Nullable, so all of the view setup below is skipped when no binding is available.
     */
    private val _binding: FragmentSmartLabelsOnBoardingBinding? by viewBinding(
        FragmentSmartLabelsOnBoardingBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.apply {
            vToolbarLayout.tvCustomTitle.text = getString(R.string.smart_labels_help_title)
            vToolbarLayout.imgBackButton.setOnClickListener {
                // Hands back navigation to the host activity instead of popping this fragment
                // directly.
                requireActivity().onBackPressed()
            }
            buyLabels.setOnClickListener {
                // Launches the web activity with no extras or flags.
                startActivity(
                    Intent(
                        requireActivity(),
                        SmartLabelsWebActivity::class.java
                    )
                )
            }
        }
    }

}
