package com.fenvotor.android.myuhaul.core.network.embedded

import com.fenvotor.android.myuhaul.core.network.embedded.enums.StatusType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Defines the different data models for UI components, told apart by the "__type" discriminator.
 */
@Serializable
@JsonClassDiscriminator("__type")
sealed interface UiComponent {
    @Serializable
    @SerialName("title")
    data class Title(
        val title: String,
        @SerialName("subtitle") val subTitle: String? = null,
        val webImage: String? = null,
    ) : UiComponent

    /**
     * The "info" discriminator maps to InfoTime, not InfoDate.
     */
    @Serializable
    @SerialName("info")
    data class InfoTime(
        val title: String,
        @SerialName("subtitle") val subTitle: String,
    ) : UiComponent

    @Serializable
    @SerialName("infoDate")
    data class InfoDate(
        val title: String,
        @SerialName("subtitle") val subTitle: String,
    ) : UiComponent

    @Serializable
    @SerialName("location")
    data class FenvotorLocation(
        val name: String,
        val entityNumber: String,
    ) : UiComponent

    /**
     * The JSON key is "status"; if it is absent, the type falls back to StatusType.Unknown.
     */
    @Serializable
    @SerialName("status")
    data class Status(
        @SerialName("status") val type: StatusType = StatusType.Unknown,
    ) : UiComponent

    @Serializable
    @SerialName("button")
    data class Button(
        val title: String,
        val action: Action,
    ) : UiComponent

    /**
     * Represents an unknown or unsupported UI component.
     */
    @Serializable
    data object Unknown : UiComponent

    companion object {
        /**
         * Matches one brace-wrapped token such as "{date}" in "Due {date}"; an empty "{}" does not
         * match, since at least one non-'}' character is required.
         */
        internal val regex = "\\{[^}]+\\}".toRegex()
    }
}
