package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * objectId and the unit fields have defaults, so serialized input may omit them.
 */
@Serializable
data class ProfileAddress(
    val objectId: Int = 0,
    val unitType: String = "",
    val unitNumber: String = "",
    val isPrimary: Boolean,
    val street: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: CountryType,
    val type: AddressType
)
