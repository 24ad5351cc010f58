package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as null, zero or empty.
 */
@Serializable
data class DealerEntity(
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode? = null,
    val dealerID: Int = 0,
    val dealerName: String = ""
)
