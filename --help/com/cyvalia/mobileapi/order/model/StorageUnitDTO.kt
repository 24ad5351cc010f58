package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Absent status or orderState decode as UNKNOWN and OTHER; moveInDate and both booleans have no
 * default, so they are required.
 */
@Serializable
data class StorageUnitDTO(
    val status: StorageUnitStatus = StorageUnitStatus.UNKNOWN,
    val availableForOnlineMoveIn: Boolean,
    @Serializable(with = LocalDateTimeSerializer::class)
    val moveInDate: LocalDateTime,
    val autoPayStatus: Boolean,
    val accessCode: String? = null,
    val unitNumber: String? = null,
    val orderState: OrderState = OrderState.OTHER,
)
