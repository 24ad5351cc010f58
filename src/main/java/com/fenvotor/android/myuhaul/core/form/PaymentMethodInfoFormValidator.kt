/*
 * Keeps a payment-method form's state in a shared MutableStateFlow and checks its fields as they
 * change. Each field handler rewrites the state with a copy that holds the new value and that
 * field's recomputed error, so errors show while the user types. onCheckFormValidation re-runs
 * every check at once and reports whether all error fields are null.
 */
package com.fenvotor.android.myuhaul.core.form

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.userinterface.creditcard.CreditCard
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PaymentMethodInfoFormValidator(
    val uiState: MutableStateFlow<PaymentMethodInfoFormUiState>
) : PaymentMethodInfoFormUiAction {

    private val calendar: Calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from zero, so one is added to match the 1 to 12 months parsed from the
     * form. Both values are read once, when the validator is built, and are not refreshed
     * afterwards.
     */
    private val currentMonth = calendar.get(Calendar.MONTH) + 1

    override val onAddressSelected: (CustomerAddressDTO?) -> Unit = { address ->
        uiState.update {
            it.copy(selectedAddress = address)
        }
    }

    override val onUpdateCreditCard: (CreditCard) -> Unit = { creditCard ->
        uiState.update {
            // A blank scanned name keeps the name already typed instead of clearing it.
            val name = creditCard.name.ifBlank { it.nameOnCard }
            val expiryDate =
                if (creditCard.expirationMonth.isNotBlank() && creditCard.expirationYear.isNotBlank()) {
                    // The month is padded to two digits and the year is appended as is, so month 3
                    // and year 2027 give "032027", the MMYYYY shape the expiry check expects. If
                    // either part is blank, the previous expiry stays.
                    String.format(
                        Locale.getDefault(),
                        "%02d%d",
                        creditCard.expirationMonth.toInt(),
                        creditCard.expirationYear.toInt()
                    )
                } else {
                    it.expDate
                }

            // Only the digits of the scanned number are kept. No error fields are recomputed here,
            // so scanned values are only checked on the next field edit or form check.
            val digitsOnly = creditCard.cardNumber.filter { character -> character.isDigit() }

            it.copy(nameOnCard = name, creditCard = digitsOnly, expDate = expiryDate)
        }
    }

    override val onNickNameChanged: (String) -> Unit = { nickName ->
        uiState.update {
            it.copy(
                nickName = nickName,
                nickNameErrorMessage = toNameValidationErrorMessageOrNull(nickName)
            )
        }
    }

    override val onNameOnCardChanged: (String) -> Unit = { nameOnCard ->
        uiState.update {
            it.copy(
                nameOnCard = nameOnCard,
                nameOnCardErrorMessage = toNameValidationErrorMessageOrNull(nameOnCard)
            )
        }
    }

    override val onCreditCardChanged: (String) -> Unit = { creditCard ->
        uiState.update {
            it.copy(
                creditCard = creditCard,
                creditCardErrorMessage = toCreditCardValidationErrorMessageOrNull(creditCard)
            )
        }
    }

    override val onExpDateChanged: (String) -> Unit = { expireDate ->
        uiState.update {
            it.copy(
                expDate = expireDate,
                expDateErrorMessage = toExpireDateValidationErrorMessageOrNull(expireDate)
            )
        }
    }

    override val onPrimaryChanged: (Boolean) -> Unit = { isPrimary ->
        uiState.update {
            it.copy(isPrimary = isPrimary)
        }
    }

    /**
     * Lets a property be declared with `by` on this validator, so reading that property returns
     * this same instance as the UI action interface.
     */
    operator fun getValue(ref: Any, property: KProperty<*>): PaymentMethodInfoFormUiAction = this

    override fun onCheckFormValidation(): Boolean {
        // update applies the copy to the latest state, and all errors are rewritten in one step.
        uiState.update {
            it.copy(
                selectedAddressValidationError = if (it.selectedAddress == null) UiText.StringResource(
                    R.string.enter_valid_expire_date
                ) else null,
                nickNameErrorMessage = toNameValidationErrorMessageOrNull(it.nickName),
                nameOnCardErrorMessage = toNameValidationErrorMessageOrNull(it.nameOnCard),
                creditCardErrorMessage = toCreditCardValidationErrorMessageOrNull(it.creditCard),
                expDateErrorMessage = toExpireDateValidationErrorMessageOrNull(it.expDate)
            )
        }

        // The result is read from the state just written, so it matches the errors the UI will
        // show.
        return with(uiState.value) {
            nickNameErrorMessage == null &&
                    nameOnCardErrorMessage == null &&
                    creditCardErrorMessage == null &&
                    expDateErrorMessage == null &&
                    selectedAddressValidationError == null
        }
    }

    // Expects MMYYYY; valid when the month is not before the current one
    private fun isExpireDateValid(expireDate: String): Boolean {
        // The length is taken after trimming, while the substrings below use the untrimmed text.
        if (expireDate.trim().length != 6) return false

        val month = expireDate.substring(0, 2).toIntOrNull()

        val year = expireDate.substring(2).toIntOrNull()

        if (month == null || year == null || month !in 1..12) return false

        // Any later year passes. In the current year, "112025" with current month 11 passes, but
        // with current month 12 it fails.
        return if (year > currentYear) {
            true
        } else year == currentYear && month >= currentMonth
    }

    private fun toCreditCardValidationErrorMessageOrNull(creditCard: String): UiText? {
        return when {
            creditCard.isBlank() -> UiText.StringResource(R.string.credit_card_empty)
            // Separators are ignored, so "4111 1111 1111 1111" counts as 16 digits and passes.
            creditCard.replace(Regex("\\D"), "").length !in 15..16 -> UiText.StringResource(
                R.string.enter_valid_credit_card
            )

            else -> null
        }
    }

    private fun toExpireDateValidationErrorMessageOrNull(expireDate: String): UiText? {
        return if (isExpireDateValid(expireDate)) null else {
            UiText.StringResource(R.string.enter_valid_expire_date)
        }
    }

    private fun toNameValidationErrorMessageOrNull(name: String): UiText? {
        // Surrounding spaces do not count, so " a " fails with length 1.
        return if (name.trim().length < 2) UiText.StringResource(R.string.enter_valid_card_nickname) else null
    }
}
