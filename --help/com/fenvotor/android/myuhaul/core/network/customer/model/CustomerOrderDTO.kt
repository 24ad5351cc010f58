package com.fenvotor.android.myuhaul.core.network.customer.model

import com.fenvotor.android.myuhaul.core.network.serializer.ContractTypeCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire field "SerialName" carries documentNumber, and ContractTypeCodeId is mapped to
 * ContractTypeCode through ContractTypeCodeSerializer.
 */
@Serializable
class CustomerOrderDTO(
    @SerialName("ContractTypeCodeId")
    @Serializable(with = ContractTypeCodeSerializer::class)
    val contractType: ContractTypeCode,
    @SerialName("SerialName")
    val documentNumber: String,
    @SerialName("SystemKey")
    val contractId: String
)
