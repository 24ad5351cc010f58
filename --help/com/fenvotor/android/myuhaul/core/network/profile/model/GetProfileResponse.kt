package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is "Result"; a null Result decodes as a null profile.
 */
@Serializable
data class GetProfileResponse(
    @SerialName("Result")
    val profile: ProfileDTO?
)
