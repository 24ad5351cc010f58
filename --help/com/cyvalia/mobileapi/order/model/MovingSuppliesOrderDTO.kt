package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * pickupLocation and deliveryDetails default to null, so decoded input may omit them; orderDate
 * uses LocalDateTimeSerializer.
 */
@Serializable
data class MovingSuppliesOrderDTO(
    val orderStatus: String,

    @Serializable(with = LocalDateTimeSerializer::class)
    val orderDate: LocalDateTime,

    val orderTotals: List<OrderTotalDTO>,
    val products: List<ProductDTO>,
    val orderNumber: String,
    val pickupLocation: PickupLocationEntityDTO? = null,
    val deliveryDetails: DeliveryDetailsDTO? = null,
)
