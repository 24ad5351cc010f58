package com.cyvalia.network

import bm.KSerializer
import dm.SerialDescriptor
import em.Decoder
import em.Encoder
import fm.PluginGeneratedSerialDescriptor
import java.time.Instant
import java.time.format.DateTimeFormatter

internal object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("java.time.Instant", null, 0)

    override fun deserialize(decoder: Decoder): Instant {
        return DateTimeFormatter.ISO_DATE_TIME.parse(decoder.decodeString(), Instant::from)
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
