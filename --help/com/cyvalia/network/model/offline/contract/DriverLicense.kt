package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys must match the PascalCase SerialNames; only the two Boolean flags may be null.
 */
@Serializable
data class DriverLicense(
    @SerialName("BirthDate") val birthDate: String,
    @SerialName("Country") val country: String,
    @SerialName("Number") val number: String,
    @SerialName("LocalLicense") val localLicense: Boolean?,
    @SerialName("ExpireMonth") val expireMonth: String,
    @SerialName("ExpireYear") val expireYear: String,
    @SerialName("IsInternational") val isInternational: Boolean?,
    @SerialName("State") val state: String
)
