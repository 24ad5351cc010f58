package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be absent; readers must handle nulls.
 */
@Serializable
data class InstallationLocationDTO(
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val phone: String? = null
)
