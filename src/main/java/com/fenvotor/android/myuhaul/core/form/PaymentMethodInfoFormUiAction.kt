/*
 * Declares the callbacks the payment method form calls; implementers own the state and must
 * reflect each change back into the form's uiState.
 */
package com.fenvotor.android.myuhaul.core.form

import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.userinterface.creditcard.CreditCard

interface PaymentMethodInfoFormUiAction {
    val onCreditCardChanged: (String) -> Unit
    val onExpDateChanged: (String) -> Unit
    val onNameOnCardChanged: (String) -> Unit
    val onNickNameChanged: (String) -> Unit
    val onPrimaryChanged: (Boolean) -> Unit
    val onAddressSelected: (CustomerAddressDTO?) -> Unit
    fun onCheckFormValidation(): Boolean
    /**
     * The form's scan launcher calls this only with non-null cards.
     */
    val onUpdateCreditCard: (CreditCard) -> Unit
}
