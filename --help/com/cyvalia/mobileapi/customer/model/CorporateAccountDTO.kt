package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Corporate account information for corporate customers.
 */
@Serializable
data class CorporateAccountDTO(
    val accountNumber: String,
    val companyName: String,
    val employeeType: String? = null,
    val logoMediaID: Long? = null,
    val logoUrl: String? = null
)
