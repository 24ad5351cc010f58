package com.cyvalia.mobileapi.order.model.ordersnippet

import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.UhiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "__type" field selects the subclass by its SerialName; a value matching neither
 * subclass fails decoding.
 */
@Serializable
@JsonClassDiscriminator("__type")
sealed class UhiOrderSnippetRow {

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
    ) : UhiOrderSnippetRow()

    /**
     * Missing keys fall back to the defaults, so an absent title or subtitle decodes as an empty
     * string rather than failing.
     */
    @Serializable
    @SerialName("snippetRow")
    data class SnippetRowUhi(
        val state: String? = null,
        val orderType: String? = null,
        val title: String = "",
        val subtitle: String = "",

        @SerialName("image")
        val uhiImage: UhiImage? = null,

        @SerialName("action")
        val uhiOrderAction: Action? = null
    ) : UhiOrderSnippetRow()
}
