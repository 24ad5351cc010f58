package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payload's "Customer" object maps to profile; it is nullable, so callers must handle a
 * response that carries no profile.
 */
@Serializable
data class UpdateProfileResponse(
    @SerialName("Customer") val profile: ProfileDTO?
)
