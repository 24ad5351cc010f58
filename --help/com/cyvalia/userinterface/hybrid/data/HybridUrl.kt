package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HybridUrl(

	@SerialName("url") val url: String,
	@SerialName("webAppID") val webAppID: String? = null

)
