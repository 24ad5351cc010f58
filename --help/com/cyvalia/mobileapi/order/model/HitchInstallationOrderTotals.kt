package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Every amount lacks a default, so each one must be supplied when constructing.
 */
@Serializable
data class HitchInstallationOrderTotals(
    val tax: Double,
    val gstTax: Double,
    val totalTax: Double,
    val totalAmount: Double,
    val totalPaid: Double,
    val totalDue: Double
)
