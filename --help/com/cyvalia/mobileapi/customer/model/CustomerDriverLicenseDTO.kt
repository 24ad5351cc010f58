package com.cyvalia.mobileapi.customer.model

import com.cyvalia.network.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * Dates and stateProvince have no defaults, so decoding fails when absent; id falls back to 0.
 */
@Serializable
data class CustomerDriverLicenseDTO(
    val id: Int = 0,
    val licenseNumber: String? = null,
    val obfuscatedLicenseNumber: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val dateOfBirth: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val expirationDate: LocalDate,
    val stateProvince: String,
)
