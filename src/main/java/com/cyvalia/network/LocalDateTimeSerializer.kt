package com.cyvalia.network

import bm.KSerializer
import dm.SerialDescriptor
import em.Decoder
import em.Encoder
import fm.PluginGeneratedSerialDescriptor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("java.time.LocalDateTime", null, 0)

    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString().split("+").first(), formatter)

    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeString(value.format(formatter))
}
