/*
 * Offers the first step of adding a card: scan it with the card scanner or go on to type it in. A
 * scan result that arrives through the activity result launcher is stored in the view model shared
 * with the host activity. The view then switches to a success state, whose continue button
 * advances the stepper; the manual button advances it straight away.
 */
package com.cyvalia.uh2.profile.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.stepstone.stepper.VerificationError
import com.cyvalia.uh2.databinding.FragmentAddCreditCardBinding
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel
import com.cyvalia.uh2.stepper.BaseStepFragment
import com.cyvalia.uh2.utils.GenUtils
import io.card.payment.CreditCard

class AddCreditCardFragment : BaseStepFragment() {

    private var _binding: FragmentAddCreditCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the activity's own ViewModelProvider lookup returns this same
     * instance.
     */
    private val addManualCreditCardSharedViewModel: AddManualCreditCardViewModel by activityViewModels()

    companion object {
        fun newInstance(): AddCreditCardFragment = AddCreditCardFragment()
    }

    /**
     * Registered at construction, as the Activity Result API needs registration before the
     * fragment starts.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // The result code is not checked; only the presence of a scan result matters
            val data = result.data
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                val creditCard = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")!!
                addManualCreditCardSharedViewModel.setCreditCardDate(creditCard)
                // success
                showSuccessResult()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDataBinding()
    }

    private fun initializeDataBinding() {
        // The layout binds to the view model and calls back into this fragment; lifecycleOwner
        // keeps LiveData values updating the views.
        binding.viewModel = addManualCreditCardSharedViewModel
        binding.addCreditCardFragment = this@AddCreditCardFragment
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun startManuallyAddCreditCardInfo() {
        onProceedListener?.onProceed()
    }

    fun startScanCard() {
        GenUtils.scanCard(activity, resultLauncher)
    }

    override fun verifyStep(): VerificationError? {
        // No check: this step always lets the stepper move on.
        return null
    }

    override fun onError(error: VerificationError) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showSuccessResult() {
        // After a scan, the scan and manual options are hidden and the success view with its
        // continue button is shown.
        binding.btnAddCardManually.visibility = View.GONE
        binding.cldivider.visibility = View.GONE

        binding.scanSuccessLayout.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.VISIBLE

        binding.btnScan.visibility = View.GONE
    }

    /**
     * start with the next page
     */
    fun continueToNextPageAfterScan() {
        onProceedListener?.onProceed()
    }
}
