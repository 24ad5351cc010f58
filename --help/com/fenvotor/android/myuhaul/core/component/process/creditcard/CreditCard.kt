package com.fenvotor.android.myuhaul.core.component.process.creditcard

import com.cyvalia.fenvotor.utility.model.CreditCardType

/**
 * equals, hashCode and copy cover only the constructor fields. creditCardType is re-derived from
 * cardNumber on every read, and when no type is detected, isValid returns false.
 */
data class CreditCard(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val zipcode: String,
    val country: Country,
    val isPreferred: Boolean = false
) {
    /** Card type detected from the card number */
    val creditCardType: CreditCardType?
        get() = CreditCardType.get(cardNumber)

    /**
     * Checks whether the card number is valid for its detected type.
     *
     * @return true when the card is valid, else false
     */
    fun isValid() = (creditCardType?.isValid(cardNumber) ?: false)
}
