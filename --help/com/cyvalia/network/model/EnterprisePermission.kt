package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON fields decode as false; SerialName keeps wire keys fixed if properties are renamed.
 */
@Serializable
data class EnterprisePermission(
    @SerialName("isDefaultSelected")
    val isDefaultSelected: Boolean = false,
    @SerialName("isRequired")
    val isRequired: Boolean = false
)
