package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON picks the subclass by its "__type" value, e.g. "web" for Url.
 */
@Serializable
@JsonClassDiscriminator("__type")
sealed class UhiImage {
    @Serializable
    @SerialName("web")
    data class Url(
        @SerialName("source")
        val imageUrl: String = ""
    ): UhiImage()
}
