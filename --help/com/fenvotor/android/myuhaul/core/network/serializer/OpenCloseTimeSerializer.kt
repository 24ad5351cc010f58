package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OpenCloseTimeSerializer : KSerializer<LocalTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Open Close Local Time From ISO  LocalDataTime at 1900-01-01", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime {
        // Only the time of day is kept. Whatever date the string carries is discarded.
        val dateTime = LocalDateTime.parse(decoder.decodeString())
        return dateTime.toLocalTime()
    }

    override fun serialize(encoder: Encoder, value: LocalTime) {
        // The wire format is a full local date-time, so the time is placed on a fixed placeholder
        // date.
        val dateTime = value.atDate(LocalDate.of(1900, 1, 1))
        // Seconds are always written, so 9:30 encodes as "...T09:30:00".
        val encoded = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        encoder.encodeString(encoded)
    }
}
