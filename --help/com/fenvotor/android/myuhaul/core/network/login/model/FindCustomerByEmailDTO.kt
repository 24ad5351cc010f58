package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the email-prefixed JSON keys onto the shared FindCustomerDTO names; the three flags have no
 * defaults, so a response missing one fails decoding.
 */
@Serializable
data class FindCustomerByEmailDTO(
    @Serializable(with = UUIDSerializer::class)
    @SerialName("emailCustomerGuid") override val customerGuid: UUID?,
    @SerialName("emailAddress") override val username: String?,
    @SerialName("emailAddressIsVerified") override val usernameIsVerified: Boolean,
    @SerialName("emailCustomerIsVerified") override val customerIsVerified: Boolean,
    @SerialName("emailCustomerHasPassword") override val customerHasPassword: Boolean
) : FindCustomerDTO
