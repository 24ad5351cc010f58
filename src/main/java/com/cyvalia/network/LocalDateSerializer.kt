package com.cyvalia.network

import bm.KSerializer
import dm.SerialDescriptor
import em.Decoder
import em.Encoder
import fm.PluginGeneratedSerialDescriptor
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal object LocalDateSerializer : KSerializer<LocalDate> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("java.time.LocalDate", null, 0)

    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString(), formatter)
    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.format(formatter))
}
