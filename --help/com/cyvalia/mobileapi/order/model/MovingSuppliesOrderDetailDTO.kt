package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * orderState falls back to OTHER when the payload omits it.
 */
@Serializable
data class MovingSuppliesOrderDetailDTO(
    val shipOrders: List<MovingSuppliesOrderDTO>,
    val pickupOrders: List<MovingSuppliesOrderDTO>,
    val orderState: OrderState = OrderState.OTHER
)
