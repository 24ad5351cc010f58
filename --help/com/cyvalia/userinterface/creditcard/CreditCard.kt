package com.cyvalia.userinterface.creditcard

import android.os.Parcelable
import com.cyvalia.fenvotor.utility.model.CreditCardType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreditCard(
    val cardNumber: String = "",
    val name: String = "",
    val expirationMonth: String = "",
    val expirationYear: String = "",
    val cvv: String = "",
    val zipcode: String = "",
    val country: Country = Country(),
    val isPreferred: Boolean = false,
    val callback: String? = null
) : Parcelable {

    fun getCreditCardType(): CreditCardType? = CreditCardType.get(cardNumber)

    /**
     * A number whose type cannot be determined counts as invalid, giving false rather than
     * throwing.
     */
    fun isValid() = getCreditCardType()?.isValid(cardNumber) ?: false
}
