package com.fenvotor.android.myuhaul.core.network.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so JSON missing either key still decodes.
 */
@Serializable
data class UserInfo(
    @SerialName("UserGuid")
    val userGuid: String = "",
    @SerialName("UserName")
    val username: String = "FenvotorComMobile")
