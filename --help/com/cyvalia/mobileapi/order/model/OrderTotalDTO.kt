package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys, so renaming any field changes the wire format.
 */
@Serializable
data class OrderTotalDTO(
    val productsTotal: Double,
    val taxTotal: Double,
    val shippingTotal: Double,
    val handlingTotal: Double,
    val productSubTotal: Double,
    val orderTotal: Double,
    val discount: Double,
    val paymentCertificate: Double,
    val paymentPriceCharged: Double,
    val totalPaid: Double,
    val credit: Double,
    val deliveryMethod: Int
)
