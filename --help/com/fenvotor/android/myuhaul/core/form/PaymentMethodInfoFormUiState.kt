package com.fenvotor.android.myuhaul.core.form

import com.fenvotor.android.myuhaul.core.utils.UiText
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO

/**
 * A default instance is a blank form for a new card: isNew is true, id is 0, and every error field
 * is null.
 */
data class PaymentMethodInfoFormUiState(
    val id: Int = 0,
    val nameOnCard: String = "",
    val nickName: String = "",
    val creditCard : String = "",
    val expDate : String = "",
    val isPrimary : Boolean = false,
    val isNew: Boolean = true,

    val selectedAddress: CustomerAddressDTO? = null,
    val selectedAddressValidationError: UiText? = null,
    val nickNameErrorMessage: UiText? = null,
    val nameOnCardErrorMessage: UiText? = null,
    val creditCardErrorMessage: UiText? = null,
    val expDateErrorMessage: UiText? = null
)
