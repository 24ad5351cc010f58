package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Instant",
        PrimitiveKind.STRING,
    )

    /**
     * ISO_DATE_TIME treats the offset as optional, but Instant::from needs one. A string without
     * an offset or zone therefore fails to parse.
     */
    override fun deserialize(decoder: Decoder): Instant =
        DateTimeFormatter.ISO_DATE_TIME.parse(decoder.decodeString(), Instant::from)

    /**
     * Instant.toString writes ISO-8601 in UTC with a trailing Z, which deserialize reads back.
     */
    override fun serialize(encoder: Encoder, value: Instant) =
        encoder.encodeString(value.toString())
}
