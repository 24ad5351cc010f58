package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Missing data or type become empty strings, and a missing picture becomes null.
 */
@Serializable
data class BarcodeScan(
	val data: String = "",
	val type: String = "",
	val picture: String? = null
)
