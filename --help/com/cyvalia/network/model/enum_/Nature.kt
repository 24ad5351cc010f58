package com.cyvalia.network.model.enum_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name uses package segment enum, not enum_, and values travel as "Feature" and
 * "Critical".
 */
@Serializable
@SerialName("com.cyvalia.network.model.enum.Nature")
enum class Nature {
    @SerialName("Feature")
    FEATURE,

    @SerialName("Critical")
    CRITICAL
}
