package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MediaFileExtensionTypeSerializer : KSerializer<MediaFileExtensionType> {
    /**
     * Declared INT so the field travels as a JSON number. The wire form is value, not the constant
     * name, and from must map every value back.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "MediaFileExtensionType",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): MediaFileExtensionType {
        return MediaFileExtensionType.from(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: MediaFileExtensionType) {
        encoder.encodeInt(value.value)
    }
}
