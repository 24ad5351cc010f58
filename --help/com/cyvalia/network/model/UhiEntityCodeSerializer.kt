package com.cyvalia.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

internal object UhiEntityCodeSerializer : KSerializer<UhiEntityCode> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("UhiEntityCode", PrimitiveKind.STRING)

    // Invalid codes are written as JSON null.
    override fun serialize(encoder: Encoder, value: UhiEntityCode) {
        // The cast throws for any non-JSON format, so only Json can use this serializer.
        val jsonEncoder = encoder as JsonEncoder
        // Any code that pads to "000000" counts as invalid here.
        val element = if (value.isValid) {
            JsonPrimitive(value.displayCode)
        } else {
            JsonNull
        }
        jsonEncoder.encodeJsonElement(element)
    }

    override fun deserialize(decoder: Decoder): UhiEntityCode {
        val jsonDecoder = decoder as JsonDecoder
        // Padding the code here and again in displayCode gives the same result, since padded codes
        // are already six characters or longer.
        return UhiEntityCode(safeEntityCode(jsonDecoder.decodeString()))
    }
}
