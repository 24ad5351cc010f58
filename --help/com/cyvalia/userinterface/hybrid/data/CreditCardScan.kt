package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any part of a scan may be null.
 */
@Serializable
data class CreditCardScan(
	val name: String?,
	val cardNumber: String?,
	val expirationMonth: String?,
	val expirationYear: String?
)
