package com.cyvalia.userinterface.hybrid.request.message.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The model used to extract a custom hybrid message.
 *
 * @property name The custom message's feature key
 * @property webAppID Identifies who sent us the message
 * @property body The main content of the message
 */
@Serializable
data class HybridCustomMessage(
    val name: String = "",
    val webAppID: String = "",
    val body: JsonElement? = null
) {

    /** Gets the local [CustomFeature] that corresponds to this message */
    val customFeature: CustomFeature
        get() = CustomFeature.entries.firstOrNull { it.key == name } ?: CustomFeature.Unknown

    /** The custom features available to hybrid apps */
    enum class CustomFeature(val key: String) {
        /**
         * Each key must equal the incoming name exactly, including case. Renaming a key makes
         * messages with the old name resolve to Unknown.
         */
        BelritraBarcode("scanIDBarcodeWithBelritra"),
        DisablePullToRefresh("disableAndroidPullToRefresh"),
        DisplayTestMessage("displayTestMessage"),
        /**
         * Fallback for names that match no key; its empty key also matches a message that omits
         * name, since name defaults to "".
         */
        Unknown("")
    }
}
