package com.fenvotor.android.myuhaul.core.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A version written as "major.minor.patch"; missing parts count as 0 ("5.2" is 5.2.0).
 */
object VersionSerializer : KSerializer<KotlinVersion> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("KotlinVersion", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): KotlinVersion {
        val parts = decoder.decodeString().trim().split(".").map { it.toInt() }
        return KotlinVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
    }

    override fun serialize(encoder: Encoder, value: KotlinVersion) {
        encoder.encodeString(value.toString())
    }
}
