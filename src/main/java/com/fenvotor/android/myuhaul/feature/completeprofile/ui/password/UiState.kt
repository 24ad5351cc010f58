/*
 * Form state for choosing a password: both password entries plus optional contact and name fields,
 * and UiState() is an empty form.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

data class UiState(
    val isLoading: Boolean = false,
    val password: String = "",
    val confirmPassword: String = "",
    val email: String? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
