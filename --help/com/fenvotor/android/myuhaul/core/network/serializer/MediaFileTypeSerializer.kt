package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MediaFileTypeSerializer : KSerializer<MediaFileType> {
    /**
     * INT kind means the JSON holds value, not the constant name. Renaming a constant keeps the
     * wire format, but changing value breaks it.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "MediaFileType",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): MediaFileType {
        return MediaFileType.from(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: MediaFileType) {
        encoder.encodeInt(value.value)
    }
}
