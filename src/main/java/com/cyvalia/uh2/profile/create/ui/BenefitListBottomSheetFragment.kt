/*
 * Shows a bottom sheet dialog that only inflates a static layout and applies a custom sheet theme.
 * It holds no data and no callbacks. The binding lives from onCreateView to onDestroyView, and the
 * backing field is cleared afterwards.
 */
package com.cyvalia.uh2.profile.create.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentBenefitListBottomSheetBinding

class BenefitListBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BenefitListBottomSheet"
    }

    private var _binding: FragmentBenefitListBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding: FragmentBenefitListBottomSheetBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBenefitListBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme
}
