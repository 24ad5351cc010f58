/*
 * Holds sign-in details; defaults: empty name, password set, biometrics off.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

data class SignInInfoUiState(
    val userName: String = "",
    val hasPasswordSet: Boolean = true,
    val biometricsEnabled: Boolean = false,
)
