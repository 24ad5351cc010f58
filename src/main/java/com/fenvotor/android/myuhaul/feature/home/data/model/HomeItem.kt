/*
 * Decodes home-screen items from JSON into a sealed hierarchy. A content-based serializer reads
 * each object's "type" string and routes it to one of three subclasses, each pairing that type
 * with its own data payload, or to UnknownItem.
 */
package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Any HomeItem field or list element decodes through selectDeserializer.
 */
@Serializable(with = HomeItem.Companion.Serializer::class)
sealed class HomeItem {
    @SerialName("type")
    abstract val type: HomeItemType

    companion object {
        object Serializer : JsonContentPolymorphicSerializer<HomeItem>(
            HomeItem::class
        ) {
            // Picks the subtype serializer from the "type" field; anything else becomes UnknownItem.
            override fun selectDeserializer(element: JsonElement)
                    : DeserializationStrategy<HomeItem> {
                // A missing key gives null and falls to the else branch. A non-object element
                // makes jsonObject throw.
                val type = element.jsonObject["type"]?.jsonPrimitive?.content

                // The chosen serializer decodes the same "type" field again, this time into
                // HomeItemType.
                return when (type) {
                    "section" -> SectionItem.serializer()
                    "locationSection" -> LocationServiceItem.serializer()
                    "quickActionsSection" -> QuickActionsItem.serializer()
                    else -> UnknownItem.serializer()
                }
            }
        }
    }

    /**
     * For example, {"type":"section","data":{...}} becomes a SectionItem whose data is decoded as
     * SectionItemData.
     */
    @Serializable
    data class SectionItem(
        override val type: HomeItemType,
        val data: SectionItemData
    ) : HomeItem()

    @Serializable
    data class LocationServiceItem(
        override val type: HomeItemType,
        val data: LocationServiceItemData
    ) : HomeItem()

    /**
     * Unlike UnknownItem, these three subclasses leave unknown keys to the Json instance's
     * configuration.
     */
    @Serializable
    data class QuickActionsItem(
        override val type: HomeItemType,
        val data: QuickActionItemData
    ) : HomeItem()

    // Reads nothing from the payload, so a new or missing type string and its data decode too.
    @OptIn(ExperimentalSerializationApi::class)
    @JsonIgnoreUnknownKeys
    @Serializable
    data class UnknownItem(@Transient override val type: HomeItemType = HomeItemType.Unknown) : HomeItem()
}
