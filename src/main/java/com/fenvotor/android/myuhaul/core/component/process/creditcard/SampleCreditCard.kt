package com.fenvotor.android.myuhaul.core.component.process.creditcard

/**
 * A filled-in Visa test card for previews.
 */
fun getSampleCreditCard(): CreditCard = CreditCard(
    cardNumber = "4111111111111111",
    expirationMonth = "12",
    expirationYear = "30",
    cvv = "123",
    zipcode = "85004",
    country = Country("US"),
)
