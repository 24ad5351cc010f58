package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * No defaults, so JSON keys must match these property names and all be present.
 */
@Serializable
data class HybridWebFlow(
	val url: String,
	val webFlowID: String,
	val webAppID: String
)
