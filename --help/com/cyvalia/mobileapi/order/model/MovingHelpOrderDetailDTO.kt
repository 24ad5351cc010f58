package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.util.UUID

/**
 * UUID and LocalDateTime need contextual serializers registered; a missing status or state decodes
 * to its default.
 */
@Serializable
data class MovingHelpOrderDetailDTO(
    val jobs: List<MovingHelpJobDetailDTO>,
    @Contextual val orderGuid: UUID,
    @Contextual val orderDate: LocalDateTime,
    val orderTotal: Double,
    val movingHelpOrderStatus: MovingHelperOrderStatus = MovingHelperOrderStatus.UNKNOWN,
    val orderState: OrderState = OrderState.OTHER,
)
