package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhotoType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Maps ProfilePhotoType to and from its ordinal. The enum's declaration order is the wire format,
 * so constants should only be appended.
 */
object ProfilePhotoTypeSerializer : KSerializer<ProfilePhotoType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfilePhotoType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ProfilePhotoType {
        val value = decoder.decodeInt()

        // Out-of-range integers decode to NOT_SET, so an unrecognised type reads as no photo type.
        return if (value >= 0 && value <= ProfilePhotoType.values().lastIndex) {
            ProfilePhotoType.values()[value]
        } else {
            ProfilePhotoType.NOT_SET
        }
    }

    override fun serialize(encoder: Encoder, value: ProfilePhotoType) {
        encoder.encodeInt(value.ordinal)
    }
}
