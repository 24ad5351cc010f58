package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Only branchName is required; the other fields default to null, so they may be absent in decoded
 * input.
 */
@Serializable
data class MilitaryInfoDTO(
    val branchName: String,
    val dodIdentificationNumber: String? = null,
    val rankName: String? = null,
    val rankAbbreviation: String? = null,
)
