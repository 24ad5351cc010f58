package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * rankName has no default, so callers must pass it even when null.
 */
@Serializable
data class UpdateMilitaryInfoRequestBody(
    val branchName: String,
    val dodIdentificationNumber: String? = null,
    val rankName: String?
)
