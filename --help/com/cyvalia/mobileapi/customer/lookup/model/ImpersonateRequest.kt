package com.cyvalia.mobileapi.customer.lookup.model

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key, so renaming customerGuid changes the request body.
 */
@Serializable
data class ImpersonateRequest(
    val customerGuid: String,
)
