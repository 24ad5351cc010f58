package com.cyvalia.mobileapi.order.model

import com.cyvalia.mobileapi.common.model.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("__type")
@Serializable
sealed class UhiCardRow {

    /**
     * Every field has a default, so absent keys decode to empty text or null instead of failing.
     */
    @Serializable
    @SerialName("cardRow")
    data class CardRowUhi(
        val state: String? = null,
        val title: String = "",
        val subtitle: String = "",
        @SerialName("image")
        val uhiImage: UhiImage? = null,
        @SerialName("information")
        val information: String = "",
        @SerialName("action")
        val uhiOrderAction: Action? = null
    ) : UhiCardRow()

    /**
     * An absent "isPrimary" decodes as false.
     */
    @Serializable
    @SerialName("actionRow")
    data class ActionRowUhi(
        val title: String = "",
        @SerialName("image")
        val uhiImage: UhiImage? = null,
        @SerialName("action")
        val uhiOrderAction: Action? = null,
        @SerialName("isPrimary")
        val isPrimary: Boolean = false
    ) : UhiCardRow()
}
