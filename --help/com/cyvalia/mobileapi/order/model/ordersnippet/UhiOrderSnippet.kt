package com.cyvalia.mobileapi.order.model.ordersnippet

import kotlinx.serialization.Serializable

/**
 * Absent orders or orderTypes fields decode as empty lists.
 */
@Serializable
data class UhiOrderSnippet(
    val orders: List<UhiOrderSnippetOrder> = emptyList(),
    val orderTypes: List<String> = emptyList()
)
