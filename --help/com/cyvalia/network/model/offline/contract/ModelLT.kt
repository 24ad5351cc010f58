package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerializedFlag has no default, so its key must be present, though it may be null.
 */
@Serializable
data class ModelLT(
    @SerialName("Model")
    val model: String,
    @SerialName("Description")
    val description: String,
    @SerialName("ModelCategoryCodeId")
    val modelCategoryCodeId: Type,
    @SerialName("SerializedFlag")
    val serializedFlag: Boolean?,
) {
    /**
     * Codes arrive as the strings "0" to "6"; any other code fails decoding instead of mapping to
     * Unknown.
     */
    @Serializable
    enum class Type {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Trk,

        @SerialName("2")
        Trl,

        @SerialName("3")
        Tow,

        @SerialName("4")
        Sri,

        @SerialName("5")
        Gri,

        @SerialName("6")
        Ubx,
    }
}
