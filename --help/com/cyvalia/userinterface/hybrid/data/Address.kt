package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Every part is nullable, so a partial address can be represented.
 */
@Serializable
data class Address(
	val street: String?,
	val street2: String?,
	val city: String?,
	val stateProvince: String?,
	val postalCode: String?
)
