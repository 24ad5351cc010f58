package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

/** Uhi card polymorphic types */
@Serializable
@JsonClassDiscriminator("__type")
sealed class UhiCard {
    /**
     * The "__type" field picks the subclass, "quote" here, and a missing "layout" decodes as empty
     * rows.
     */
    @Serializable
    @SerialName("quote")
    data class QuoteCard(
        @SerialName("layout")
        val uhiCardRows: List<UhiCardRow> = emptyList()
    ) : UhiCard()

    @Serializable
    @SerialName("order")
    data class OrderCard(
        @SerialName("layout")
        val uhiCardRows: List<UhiCardRow> = emptyList(),
    ) : UhiCard()
}
