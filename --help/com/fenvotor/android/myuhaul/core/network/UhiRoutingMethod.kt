package com.fenvotor.android.myuhaul.core.network

/**
 * Canonical routing method names for each UHI endpoint.
 */
object UhiRoutingMethod {
    val location = listOf(
        "GetLocation",
        "GetLocations3",
        "GeoCodeAddress"
    )

    val customer = listOf(
        "SaveCustomerChanges",
        "AuthenticateCustomer",
        "VerifyPinForCustomer",
        "SendVerificationWithPin",
        "VerifyWithPin",
        "GetOrdersByCustomer"
    )

    val profile = listOf(
        "GetCustomer",
        "SaveCustomerChanges",
        "GetCustomerPhotos",
        "GetCustomerPaymentInformation",
        "SaveCustomerPaymentInformation"
    )

    val payment = listOf(
        "GetTokenFromAccountNumber"
    )
}
