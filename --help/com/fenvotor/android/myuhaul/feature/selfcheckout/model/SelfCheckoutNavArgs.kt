package com.fenvotor.android.myuhaul.feature.selfcheckout.model

/**
 * Every field defaults to null, so callers may pass any subset or none.
 */
data class SelfCheckoutNavArgs(
    val title: String? = null,
    val address: String? = null,
    val entity: String? = null,
)
