package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Customer is read only when AuthenticationResultId is 1; other ids yield a LoginError.
 */
@Serializable
data class AuthenticateResultDTO(
    @SerialName("AuthenticationResultId")
    val authenticationResultId: Int,

    @SerialName("Customer")
    val customer: AuthenticatedUserDTO?,
)
