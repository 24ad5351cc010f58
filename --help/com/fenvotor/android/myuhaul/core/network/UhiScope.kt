package com.fenvotor.android.myuhaul.core.network

object UhiScope {

    val location: String =
        UhiRoutingMethod.location
            .joinToString(" ") { "${UhiRoutingEndpoint.Location}-$it" }

    val customer: String =
        UhiRoutingMethod.customer
            .joinToString(" ") { "${UhiRoutingEndpoint.Customer}-$it" }

    val profile: String =
        UhiRoutingMethod.profile
            .joinToString(" ") { "${UhiRoutingEndpoint.Profile}-$it" }

    val payment: String =
        UhiRoutingMethod.payment
            .joinToString(" ") { "${UhiRoutingEndpoint.Payment}-$it" }

    // All scopes above, space separated
    val ALL = listOf(
        location,
        customer,
        profile,
        payment
    ).joinToString(" ")
}
