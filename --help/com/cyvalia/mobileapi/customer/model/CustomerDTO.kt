package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Decoding needs a contextual UUID serializer registered. Only militaryInfo may be absent,
 * defaulting to null; every other field is required.
 */
@Serializable
data class CustomerDTO(
    @Contextual val customerGuid: UUID,
    val firstName: String,
    val lastName: String,
    val isPasswordSet: Boolean,
    val addresses: List<CustomerAddressDTO>,
    val driversLicenses: List<CustomerDriverLicenseDTO>,
    val emailAddresses: List<CustomerEmailDTO>,
    val phoneNumbers: List<CustomerPhoneDTO>,
    val vehicles: List<CustomerVehicleDTO>,
    val corporateAccounts: List<CorporateAccountDTO>,
    val militaryInfo: MilitaryInfoDTO? = null
)
