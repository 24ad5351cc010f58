package com.fenvotor.android.myuhaul.core.network.profile.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * __type, SystemId and OverrideAddressValidation have defaults, so they appear in the JSON only
 * when the Json instance enables encodeDefaults. CustomerGuid is encoded through UUIDSerializer.
 */
@Serializable
data class UpdateProfilePaymentRequestBody(
    @SerialName("__type")
    val type: String = "SavePaymentsRequest:#FenvoTorCustomer.Models.RequestObjects",
    @SerialName("SystemId")
    val systemId: Int = 19,
    @SerialName("CustomerGuid")
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    @SerialName("PaymentInformations")
    val paymentList: List<ProfilePaymentDTO>,
    @SerialName("OverrideAddressValidation")
    val overrideAddressValidation: Boolean = false
)
