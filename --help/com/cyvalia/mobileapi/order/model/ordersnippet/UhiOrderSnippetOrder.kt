package com.cyvalia.mobileapi.order.model.ordersnippet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the payload omits "layout", the rows default to an empty list.
 */
@Serializable
data class UhiOrderSnippetOrder(
    @SerialName("__type")
    val type: String,
    @SerialName("layout")
    val uhiOrderSnippetRows: List<UhiOrderSnippetRow> = emptyList()
)
