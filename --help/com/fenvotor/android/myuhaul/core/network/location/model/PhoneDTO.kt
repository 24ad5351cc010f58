package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Phone contact details for a location.
 *
 * Fields map directly to the JSON contract.
 */
@Serializable
data class PhoneDTO(val number: String, val phoneType: String)
