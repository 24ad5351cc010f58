package com.fenvotor.android.myuhaul.core.network.serializer

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LatLngSerializer : KSerializer<LatLng> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "LatLng",
            kind = PrimitiveKind.STRING
        )

    // Expects "latitude,longitude"
    override fun deserialize(decoder: Decoder): LatLng {
        // Input that is not a number throws NumberFormatException.
        return decoder.decodeString()
            .split(",")
            .map { it.toDouble() }
            .let {
                // Parts after the second are ignored; fewer than two parts throw
                // IndexOutOfBoundsException.
                LatLng(it[0], it[1])
            }
    }

    override fun serialize(encoder: Encoder, value: LatLng) {
        val latitude = value.latitude
        val longitude = value.longitude
        // Written with no space so that deserialize can split and parse it back, e.g. 40.5,-111.2.
        encoder.encodeString("$latitude,$longitude")
    }
}
