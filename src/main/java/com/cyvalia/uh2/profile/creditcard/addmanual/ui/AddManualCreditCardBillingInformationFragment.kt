/*
 * Collects the billing address for a manually added credit card as one step of a stepper flow. It
 * reads and writes an activity-scoped view model, so values entered here stay available to the
 * other steps hosted by the same activity. Observers fill the fields from stored billing data,
 * show one field error at a time from the validation state, and switch the header and scan panel
 * depending on whether a card number exists. continueAddBillingInformation pushes the current
 * field values into the view model and then asks the stepper to proceed. verifyStep lets the step
 * pass only when all four validators succeed.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.stepstone.stepper.VerificationError
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentAddManualCreditCardBillingBinding
import com.cyvalia.uh2.models.profileSetup.BillingInformation
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel
import com.cyvalia.uh2.stepper.BaseStepFragment

class AddManualCreditCardBillingInformationFragment : BaseStepFragment() {

    private var _binding: FragmentAddManualCreditCardBillingBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    private val addManualCreditCardSharedViewModel: AddManualCreditCardViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAddManualCreditCardBillingBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding variables are set before the observers, and observers are registered before the
        // spinner adapter. LiveData delivers to viewLifecycleOwner only once it is started, so the
        // adapter is already in place when setSelection runs.
        initializeDataBinding()
        observeViewModel()
        initUI()
    }

    private fun initializeDataBinding(){
        binding.addManualCreditCardBillingInformationFragment = this
        binding.viewModel = addManualCreditCardSharedViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun initUI(){
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.state_province_list, android.R.layout.simple_spinner_item
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = adapter

        // With no stored index, the spinner falls back to position 0, the first entry of the
        // array.
        val currentStateIndex = addManualCreditCardSharedViewModel.stateIndex.value ?: 0
        binding.stateSpinner.setSelection(currentStateIndex)
    }

    private fun observeViewModel(){

        addManualCreditCardSharedViewModel.addManualCardBillingInformationDataState.observe(viewLifecycleOwner, Observer {
            // Only the first true flag is handled, so at most one error appears per update. For
            // example, if both city and zip are empty, only the city field is marked.
            when{
                it.isStreetAddressEmpty -> this.setBillingInformationError(R.string.error_field_required, binding.streetAddressText)

                it.isCityEmpty -> this.setBillingInformationError(R.string.error_field_required, binding.cityText)

                // The spinner has no inline error, so an invalid state is reported with a toast
                // instead.
                it.isSelectedStateInvalid -> Toast.makeText(requireContext(), getString(R.string.select_state_or_province), Toast.LENGTH_SHORT).show()

                it.isZipEmpty -> this.setBillingInformationError(R.string.error_field_required, binding.zipEditText)

                it.isZipInvalid -> this.setBillingInformationError(R.string.invalid_zip_postal_code, binding.zipEditText)
            }
        })

        addManualCreditCardSharedViewModel.cardData.observe(viewLifecycleOwner, Observer {
            // A null or empty card number hides the scan panel and shows the add-card heading.
            // Otherwise the panel is shown and the user is asked to validate the billing details.
            if (it.cardNumber.isNullOrEmpty()){
                binding.scanInformationRel.visibility = View.GONE
                binding.stepDescTextView.text = getString(R.string.add_credit_card)
            }else{
                binding.scanInformationRel.visibility = View.VISIBLE
                binding.stepDescTextView.text = getString(R.string.validate_billing_information)
            }
        })

        addManualCreditCardSharedViewModel.billingInformation.observe(viewLifecycleOwner, Observer {
            setReceivedDataForBilling(it)
        })
    }

    private fun setReceivedDataForBilling(billingInformation: BillingInformation){
        binding.streetAddressText.setText(billingInformation.streetAddress)
        binding.aptOrSuitText.setText(billingInformation.aptOrSuite)
        binding.cityText.setText(billingInformation.city)
        binding.zipEditText.setText(billingInformation.postalCode)
        // The state is used as a spinner position. When it is null, the current selection is left
        // unchanged.
        billingInformation.state?.let { binding.stateSpinner.setSelection(it) }
        binding.useAddressFromLicenseCheck.isChecked = billingInformation.isDriverAddressLicense
    }

    private fun setBillingInformationError(stringResId: Int, resourcesName: EditText): Boolean{
        resourcesName.error = getString(stringResId)
        // Returns whether focus moved; the callers in the when expression ignore it.
        return resourcesName.requestFocus()
    }

    fun continueAddBillingInformation(){
        addManualCreditCardSharedViewModel.setUseAddressFromLicense(binding.useAddressFromLicenseCheck.isChecked)
        addManualCreditCardSharedViewModel.setStreetAddress(binding.streetAddressText.text.toString())
        addManualCreditCardSharedViewModel.setAptOrSuit(binding.aptOrSuitText.text.toString())
        addManualCreditCardSharedViewModel.setCity(binding.cityText.text.toString())
        // Stores the spinner position rather than the item text, matching how state is restored in
        // setReceivedDataForBilling.
        addManualCreditCardSharedViewModel.setStateIndex(binding.stateSpinner.selectedItemPosition)
        addManualCreditCardSharedViewModel.setZipPostal(binding.zipEditText.text.toString())

        // Nothing happens if no proceed listener is set.
        onProceedListener?.onProceed()
    }

    override fun verifyStep(): VerificationError? {
        // The && chain short-circuits, so validators after the first failure are not called. A
        // null return lets the step pass.
        return if(addManualCreditCardSharedViewModel.validateStreetAddress() && addManualCreditCardSharedViewModel.validateCity() && addManualCreditCardSharedViewModel.validateState() && addManualCreditCardSharedViewModel.validateZipPostal()) null else VerificationError("")
    }

    /**
     * Does nothing here; field errors are shown only by the data-state observer.
     */
    override fun onError(error: VerificationError){
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        /**
         * Returns a new instance of this fragment
         */
        fun newInstance() = AddManualCreditCardBillingInformationFragment()
    }
}
