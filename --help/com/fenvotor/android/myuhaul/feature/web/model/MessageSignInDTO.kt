package com.fenvotor.android.myuhaul.feature.web.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when returnUrl is missing or null; it has no default.
 */
@Serializable
data class MessageSignInDTO(
        val returnUrl: String
)
