package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.profile.model.CountryType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Maps CountryType to and from its ordinal. The declaration order of CountryType is the wire
 * format, so reordering constants changes every number's meaning.
 */
object CountryTypeSerializer : KSerializer<CountryType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CountryType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CountryType {
        val value = decoder.decodeInt()

        // Out-of-range or negative integers decode to UNKNOWN rather than throwing.
        return if (value >= 0 && value <= CountryType.values().lastIndex) {
            CountryType.values()[value]
        } else {
            CountryType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: CountryType) {
        encoder.encodeInt(value.ordinal)
    }
}
