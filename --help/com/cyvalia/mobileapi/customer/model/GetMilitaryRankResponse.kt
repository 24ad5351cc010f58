package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * No defaults: a missing key fails decoding, while an empty ranks list decodes.
 */
@Serializable
data class GetMilitaryRankResponse(
    val country: String,
    val branchName: String,
    val ranks: List<MilitaryRankInfo>
)
