package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class CustomerOrderDetailDTO(
    val storageOrders: List<StorageOrderDetailDTO>? = null,
    val uMoveOrders: List<UMoveOrderDetailDTO>? = null,
    val uBoxOrders: List<UBoxOrderDetailDTO>? = null
)
