package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Maps AddressType to and from its ordinal as a JSON integer. The enum's declaration order is the
 * wire format, so reordering constants changes what every number means.
 */
object AddressTypeSerializer : KSerializer<AddressType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AddressType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): AddressType {
        val value = decoder.decodeInt()

        // Integers outside 0..lastIndex, including negatives, decode to UNKNOWN instead of
        // throwing.
        return if (value >= 0 && value <= AddressType.values().lastIndex) {
            AddressType.values()[value]
        } else {
            AddressType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: AddressType) {
        encoder.encodeInt(value.ordinal)
    }
}
