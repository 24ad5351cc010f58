package com.fenvotor.android.myuhaul.core.network.login.model

import java.util.UUID

/**
 * Sealed, so implementations stay in this package and module, and a when over them can be
 * exhaustive.
 */
sealed interface FindCustomerDTO {

    val customerGuid: UUID?
    val username: String?
    val usernameIsVerified: Boolean
    val customerIsVerified: Boolean
    val customerHasPassword: Boolean
}
