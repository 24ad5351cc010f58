/*
 * Outcome flags for a profile check, all false by default; as independent booleans, nothing here
 * stops several being true together.
 */
package com.cyvalia.uh2.profile

data class ProfileExistsState(
    val isCreating: Boolean = false,
    val accountAlreadyExists: Boolean = false,
    val invalidEmailOrPhone: Boolean = false,
    val invalidPassword: Boolean = false,
    val notVerified: Boolean = false,
    val notVerifiedNoPass: Boolean = false,
    val locked: Boolean = false,
    val success: Boolean = false,
    val statusUnknown: Boolean = false
)
