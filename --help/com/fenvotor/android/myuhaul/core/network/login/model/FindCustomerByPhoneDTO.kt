package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the phone-lookup JSON keys onto the shared FindCustomerDTO properties, so the phone number
 * becomes username and callers can treat phone lookups generically.
 */
@Serializable
data class FindCustomerByPhoneDTO(
    @Serializable(with = UUIDSerializer::class)
    @SerialName("phoneCustomerGuid")
    override val customerGuid: UUID?,
    @SerialName("phoneNumber")
    override val username: String?,
    @SerialName("phoneNumberIsVerified")
    override val usernameIsVerified: Boolean,
    @SerialName("phoneCustomerIsVerified")
    override val customerIsVerified: Boolean,
    @SerialName("phoneCustomerHasPassword")
    override val customerHasPassword: Boolean
) : FindCustomerDTO
