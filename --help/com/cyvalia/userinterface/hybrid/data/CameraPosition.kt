package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CameraPosition {
	@SerialName("front")
	Front, // Front === 0
	@SerialName("rear")
	Rear; // Rear === 1

	/**
	 * The lowercase name matches the serial names "front" and "rear".
	 */
	override fun toString(): String {
		return super.toString().lowercase()
	}
}
