/*
 * Drives one stepper step where the user enters or confirms card details before adding a card. The
 * layout is bound to a view model scoped to the activity, which the other steps share. Card data
 * from that view model prefills the fields, and validation flags it publishes become field errors.
 * On continue, the field text is copied back into the view model before the step asks to proceed.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.activityViewModels

import com.stepstone.stepper.VerificationError
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentAddManualCreditCardInformationBinding
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel
import com.cyvalia.uh2.stepper.BaseStepFragment

import io.card.payment.CreditCard

class AddManualCreditCardInformationFragment : BaseStepFragment() {

    private var _binding: FragmentAddManualCreditCardInformationBinding? = null
    /**
     * Throws if read after onDestroyView has set the backing field to null, so use it only while
     * the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Activity scope means this instance is shared with other fragments in the same activity, so
     * their values and this step's persist together.
     */
    private val addManualCreditCardSharedViewModel: AddManualCreditCardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddManualCreditCardInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDataBinding()
        observeViewModel()
    }

    private fun initializeDataBinding() {
        with(binding) {
            // Exposes this fragment and the view model to the layout's binding expressions. The
            // lifecycle owner lets bound LiveData refresh the views.
            addManualCreditCardInformationFragment = this@AddManualCreditCardInformationFragment
            viewModel = addManualCreditCardSharedViewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun observeViewModel() {

        addManualCreditCardSharedViewModel.addManualCardSetupDataState.observe(viewLifecycleOwner) { dialogData ->
            when {
                dialogData.isCardHolderNameEmpty -> setCardHolderError(
                    R.string.error_field_required,
                    binding.cardHolderNameText
                )
                dialogData.isCardHolderNameInvalid -> setCardHolderError(
                    R.string.invalid_card_holder_name,
                    binding.cardHolderNameText
                )
                dialogData.isCreditCardNumberEmpty -> setCardHolderError(
                    R.string.error_field_required,
                    binding.creditCardNumberText
                )
                dialogData.isCreditCardNumberInvalid -> setCardHolderError(
                    R.string.error_invalid_card_number,
                    binding.creditCardNumberText
                )
                dialogData.isCardExpEmpty -> setCardHolderError(
                    R.string.error_field_required, binding.expDateText
                )
                dialogData.isCardExpInvalid -> setCardHolderError(
                    R.string.invalid_expire_date, binding.expDateText
                )
            }
        }

        with(addManualCreditCardSharedViewModel) {
            // Each emission overwrites the holder name and number fields. The scan panel and the
            // "validate" heading appear only when the card number is non-empty.
            cardData.observe(viewLifecycleOwner) { creditCard ->
                setReceivedDataFromScanner(creditCard)

                if (creditCard.cardNumber.isNullOrEmpty()) {
                    binding.scanInformationRel.visibility = View.GONE
                    binding.stepDescTextView.text = getString(R.string.add_credit_card)
                } else {
                    binding.scanInformationRel.visibility = View.VISIBLE
                    binding.stepDescTextView.text = getString(R.string.validate_card_information)
                }
            }
        }
    }

    /**
     * Sets the error text on that field and moves focus to it.
     */
    private fun setCardHolderError(stringResId: Int, editText: EditText) = with(editText) {
        error = getString(stringResId)
        requestFocus()
    }

    private fun setReceivedDataFromScanner(creditCard: CreditCard) = with(binding) {
        cardHolderNameText.setText(creditCard.cardholderName)
        creditCardNumberText.setText(creditCard.cardNumber)

        // Expiry is written only when both month and year are non-zero; otherwise the field keeps
        // its text. For example, month 3 and year 2027 become "03/27".
        if (creditCard.expiryYear != 0 && creditCard.expiryMonth != 0) {
            val month = creditCard.expiryMonth.toString().padStart(2, '0')
            val year = creditCard.expiryYear.toString()
            val yearSub = year.substring(2, 4)
            expDateText.setText("$month/$yearSub")
        }
    }

    fun continueAddManualCard() {
        with(addManualCreditCardSharedViewModel) {
            fillSampleBillingInformation()

            // Values are passed as the raw field text; checking them is left to the view model's
            // validators.
            setCardNickName(binding.cardNicknameText.text.toString())
            setCardHolderName(binding.cardHolderNameText.text.toString())
            setCreditCardNumber(binding.creditCardNumberText.text.toString())
            setCardExpDate(binding.expDateText.text.toString())
            setDefaultCard(binding.defaultPaymentCheck.isChecked)
            // When no listener is set, the values are stored but the stepper does not advance.
            onProceedListener?.onProceed()
        }
    }

    /**
     * The validators run in order and stop at the first failure. Returning null lets the step
     * pass.
     */
    override fun verifyStep(): VerificationError? = with(addManualCreditCardSharedViewModel) {

        when {
            !validateCardHolderName() -> VerificationError("")
            !validateCreditCardNumber() -> VerificationError("")
            !validateCardExpDate() -> VerificationError("")
            else -> null
        }
    }

    override fun onError(error: VerificationError) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no destroyed view.
        _binding = null
    }

    companion object {
        /**
         * Creates the fragment without arguments, since all of its state comes from the shared
         * view model.
         */
        fun newInstance() = AddManualCreditCardInformationFragment()
    }

}
