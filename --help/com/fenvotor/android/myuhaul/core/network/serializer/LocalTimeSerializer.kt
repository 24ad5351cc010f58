package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * On read, seconds and fraction are optional, so 09:30 parses. Input carrying an offset throws
     * DateTimeParseException.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_TIME
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "LocalTime",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): LocalTime {
        return LocalTime.parse(decoder.decodeString(), formatter)
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        val formatted = formatter.format(value)
        encoder.encodeString(formatted)
    }
}
