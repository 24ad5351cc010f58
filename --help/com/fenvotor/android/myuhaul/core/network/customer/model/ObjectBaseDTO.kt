package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode as zero or empty.
 */
@Serializable
data class ObjectBaseDTO(
    val customerId: Int = 0,
    val createDate: String = "",
    val objectId: Int = 0
)
