package com.fenvotor.android.myuhaul.core.network.vehicle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's key is "GetAllYearsResult". Change the annotation only if that key changes.
 */
@Serializable
data class GetAllYearsResponse(
    @SerialName("GetAllYearsResult")
    val years: List<Int>
)
