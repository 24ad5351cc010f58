package com.fenvotor.android.myuhaul.core.network

/**
 * UHI endpoints used via the urn-routing-service header.
 */
object UhiRoutingEndpoint {
    const val Location = "LocationFinderService"
    const val Customer = "CustomerServiceV3"
    const val Payment  = "PaymentAuthorizationService"
    const val Profile  = "CustomerServiceV3"
}
