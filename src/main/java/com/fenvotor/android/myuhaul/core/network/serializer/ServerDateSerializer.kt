package com.fenvotor.android.myuhaul.core.network.serializer

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The formatter is built with a US English locale, so the AM/PM text it reads and writes does not
 * depend on the default locale.
 */
object ServerDateSerializer : KSerializer<Instant> {
  // server dates come as UTC local date-times, not ISO 8601
  private val formatter = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US)

  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("C#ServerDate", PrimitiveKind.STRING)

  /**
   * The string has no offset, so it is taken as UTC.
   */
  override fun deserialize(decoder: Decoder): Instant =
      LocalDateTime.parse(decoder.decodeString(), formatter)
          .atOffset(ZoneOffset.UTC)
          .toInstant()

  /**
   * Instant has no calendar fields, so it is moved to UTC before formatting with the same pattern.
   */
  override fun serialize(encoder: Encoder, value: Instant) =
      encoder.encodeString(formatter.format(value.atOffset(ZoneOffset.UTC)))
}
