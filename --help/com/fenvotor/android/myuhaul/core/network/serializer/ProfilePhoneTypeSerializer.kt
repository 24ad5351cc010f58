package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhoneType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Maps ProfilePhoneType to and from its ordinal. The enum's declaration order is the wire format,
 * so reordering constants changes every number's meaning.
 */
object ProfilePhoneTypeSerializer : KSerializer<ProfilePhoneType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfilePhoneType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ProfilePhoneType {
        val value = decoder.decodeInt()

        // Negative or unknown integers decode to UNKNOWN rather than throwing.
        return if (value >= 0 && value <= ProfilePhoneType.values().lastIndex) {
            ProfilePhoneType.values()[value]
        } else {
            ProfilePhoneType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: ProfilePhoneType) {
        encoder.encodeInt(value.ordinal)
    }
}
