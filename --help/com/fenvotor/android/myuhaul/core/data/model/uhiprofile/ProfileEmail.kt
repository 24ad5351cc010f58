package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import kotlinx.serialization.Serializable

/**
 * When a field is missing, objectId falls back to 0 and isVerified to false.
 */
@Serializable
data class ProfileEmail(
    val objectId: Int = 0,
    val isVerified: Boolean = false,
    val email: String,
    val isPrimary: Boolean
)
