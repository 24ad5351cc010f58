package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class CustomerNameDTO(val firstName: String, val lastName: String)
