package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable

/**
 * storageUnits defaults to null, so a payload without it decodes as null, not an empty list.
 */
@Serializable
data class StorageOrderDetailDTO(
    val contractNumber: String,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
    val storageUnits: List<StorageUnitDTO>? = null
)
