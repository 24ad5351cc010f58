package com.fenvotor.android.myuhaul.core.network.embedded

import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "__type" JSON field picks the subtype by its SerialName, such as "url" or "nativeFeature".
 */
@Serializable
@JsonClassDiscriminator("__type")
sealed interface Action {

    @SerialName("url")
    @Serializable
    data class Url(
        @SerialName("target") val urlToLoad: String,
        val title: String? = null,
    ) : Action

    /**
     * A missing "target" decodes as UhiFeature.Unknown.
     */
    @SerialName("nativeFeature")
    @Serializable
    data class NativeFeature(
        @SerialName("target")
        val uhiFeature: UhiFeature = UhiFeature.Unknown
    ) : Action

    @Serializable
    data object Unknown : Action
}
