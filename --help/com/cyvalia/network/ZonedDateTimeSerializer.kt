package com.cyvalia.network

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = ZonedDateTime::class)
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    /**
     * Writes and reads only the offset, never a region ID, so a decoded value's zone is a fixed
     * offset such as +02:00.
     */
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val text = decoder.decodeString()
        return ZonedDateTime.parse(text, formatter)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        val exportString = value.format(formatter)
        encoder.encodeString(exportString)
    }
}
