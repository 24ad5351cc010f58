package com.fenvotor.android.myuhaul.core.network.serializer

import com.fenvotor.android.myuhaul.core.network.customer.model.ContractTypeCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes ContractTypeCode by ordinal. Existing numbers keep their meaning only if new constants
 * are appended after the current ones.
 */
object ContractTypeCodeSerializer : KSerializer<ContractTypeCode> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ContractTypeCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ContractTypeCode {
        val value = decoder.decodeInt()

        // Codes the enum does not know, and negative codes, fall back to Unknown so decoding does
        // not fail.
        return if (value >= 0 && value <= ContractTypeCode.values().lastIndex) {
            ContractTypeCode.values()[value]
        } else {
            ContractTypeCode.Unknown
        }
    }

    override fun serialize(encoder: Encoder, value: ContractTypeCode) {
        encoder.encodeInt(value.ordinal)
    }
}
