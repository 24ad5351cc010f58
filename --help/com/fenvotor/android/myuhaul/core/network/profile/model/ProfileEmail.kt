package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * objectId and isVerified default to 0 and false when not given.
 */
@Serializable
data class ProfileEmail(
    val objectId: Int = 0,
    val isVerified: Boolean = false,
    val email: String,
    val isPrimary: Boolean
)
