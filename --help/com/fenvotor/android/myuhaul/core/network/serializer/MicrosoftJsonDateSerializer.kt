package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes OffsetDateTime in the "/Date(<epoch millis>[+-]<hhmm>)/" form. It keeps the
 * offset in both directions instead of normalising to UTC.
 */
object MicrosoftJsonDateSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("MicrosoftJsonDate Date(/epoch-offset/)", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime =
        decoder.decodeString().fromDotNetJsonDate()

    override fun serialize(encoder: Encoder, value: OffsetDateTime) =
        encoder.encodeString(value.toDotNetJsonDate())
}
