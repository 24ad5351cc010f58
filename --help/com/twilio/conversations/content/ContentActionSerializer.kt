package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal object ContentActionSerializer : KSerializer<ContentData.Action> {
    /**
     * The descriptor is borrowed from JsonObject because an action is first read as a raw JSON
     * object.
     */
    override val descriptor: SerialDescriptor = JsonObject.Companion.serializer().descriptor

    /**
     * Only decoding is supported; encoding always throws IllegalStateException.
     */
    override fun serialize(encoder: Encoder, value: ContentData.Action): Nothing {
        error("Never used")
    }

    override fun deserialize(decoder: Decoder): ContentData.Action {
        val action = decoder.decodeSerializableValue(JsonObject.Companion.serializer())
        val type = action["type"]?.jsonPrimitive?.content

        // Every branch keeps the whole source object as raw text. An unknown or missing "type"
        // becomes Other instead of failing.
        return when (type) {
            "URL" -> json.decodeFromJsonElement<ContentData.Action.Url>(action).copy(raw = action.toString())
            "QUICK_REPLY" -> json.decodeFromJsonElement<ContentData.Action.Reply>(action).copy(raw = action.toString())
            "PHONE_NUMBER" -> json.decodeFromJsonElement<ContentData.Action.Phone>(action).copy(raw = action.toString())
            else -> ContentData.Action.Other(action.toString())
        }
    }
}
