package com.fenvotor.android.myuhaul.core.network.customer.model

/**
 * Extension function to map AuthenticatedUserDTO to domain AuthenticatedUser model
 */
fun AuthenticatedUserDTO.toDomain(): AuthenticatedUser {
    // customerId and isPasswordSet are dropped, so the domain model holds only GUIDs and names.
    return AuthenticatedUser(
        customerGuid = this.customerGuid,
        authenticationGuid = this.authenticationGuid,
        username = this.username,
        firstName = this.firstName,
        lastName = this.lastName,
    )
}
