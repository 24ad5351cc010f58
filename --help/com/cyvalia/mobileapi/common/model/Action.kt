package com.cyvalia.mobileapi.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "__type" field selects the subclass by its SerialName; every subclass reads its value
 * from "target".
 */
@Serializable
@JsonClassDiscriminator("__type")
sealed class Action {

    /**
     * A missing "target" decodes as an empty string rather than failing.
     */
    @Serializable
    @SerialName("url")
    data class Url(
        @SerialName("target") val url: String = ""
    ): Action()

    @Serializable
    @SerialName("deepLink")
    data class DeepLink(
        @SerialName("target") val url: String = ""
    ) : Action()

    @Serializable
    @SerialName("nativeFeature")
    data class NativeFeature(
        @SerialName("target") val feature: String = ""
    ) : Action()
}
