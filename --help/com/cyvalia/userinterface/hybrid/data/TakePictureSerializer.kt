package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/**
 * TakePictureSerializer is an object that implements KSerializer to provide custom serialization and deserialization
 * for the TakePictureInput class. This serializer determines the type of TakePictureInput to deserialize based on
 * the presence of specific keys in the JSON object.
 */
object TakePictureSerializer : KSerializer<TakePictureInput> {
    /**
     * Reuses the descriptor of TakePictureInput's own serializer instead of describing the fields
     * again here.
     */
    override val descriptor: SerialDescriptor = TakePictureInput.serializer().descriptor

    /**
     * Deserializes JSON data into a TakePictureInput object. The deserialization logic depends on whether the JSON
     * object contains the "overlay" key.
     *
     * @param decoder The decoder to read the data.
     * @return A TakePictureInput instance.
     * @throws IllegalArgumentException if the decoder is not a JsonDecoder or the element is not a JsonObject.
     */
    override fun deserialize(decoder: Decoder): TakePictureInput {
        // Key inspection needs a JSON tree, so any non-JSON decoder fails here with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        require(element is JsonObject)
        // Only the presence of "overlay" picks the variant, whatever its value, even null. Any
        // object without it, including an empty one, is read as LegacyMode and decoded with that
        // subtype's own serializer.
        return if (element.containsKey("overlay")) {
            decoder.json.decodeFromJsonElement(TakePictureInput.NewCustomOverlay.serializer(), element)
        } else {
            decoder.json.decodeFromJsonElement(TakePictureInput.LegacyMode.serializer(), element)
        }
    }

    /**
     * Serialization is not supported by this object. Calling this function will always result in an error.
     *
     * @param encoder The encoder to write the data.
     * @param value The TakePictureInput object to serialize.
     * @throws NotImplementedError always.
     */
    override fun serialize(encoder: Encoder, value: TakePictureInput) {
        throw NotImplementedError("Serialization is not supported")
    }
}
