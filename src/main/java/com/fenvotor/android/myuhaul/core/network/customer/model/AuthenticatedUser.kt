/*
 * Defines the domain user model and a field-for-field mapping into it from the network DTO.
 */
package com.fenvotor.android.myuhaul.core.network.customer.model

import java.util.UUID

data class AuthenticatedUser(
    val customerGuid: UUID,
    val authenticationGuid: UUID,
    val username: String?,
    val firstName: String,
    val lastName: String,
)

/**
 * Extension function to map AuthenticatedUserDTO to domain AuthenticatedUser model
 */
fun AuthenticatedUserDTO.toDomain(): AuthenticatedUser {
    /**
     * Copies each of the five fields unchanged, with no validation or defaulting; username keeps
     * its nullability.
     */
    return AuthenticatedUser(
        customerGuid = this.customerGuid,
        authenticationGuid = this.authenticationGuid,
        username = this.username,
        firstName = this.firstName,
        lastName = this.lastName,
    )
}
