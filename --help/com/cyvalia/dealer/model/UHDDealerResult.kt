package com.cyvalia.dealer.model

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the PascalCase JSON keys onto these properties. Every field has a default, so an absent key
 * decodes as null, or as false for the two flags, where an absent flag cannot be told apart from
 * an explicit false.
 */
@Serializable
class UHDDealerResult(
    @SerialName("FirstName")
    val firstName: String? = null,
    @SerialName("LastName")
    val lastName: String? = null,
    @SerialName("MiddleName")
    val middleName: String? = null,
    @SerialName("NickName")
    val nickName: String? = null,
    @SerialName("Status")
    val status: String? = null,
    @SerialName("ConsecutiveFailedLogins")
    val consecutiveFailedLogins: Int? = null,
    @SerialName("DealerGuid")
    val dealerGuid: String? = null,
    @SerialName("DealerId")
    val dealerId: String? = null,
    @SerialName("EntityNumber")
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityNumber: UhiEntityCode? = null,
    @SerialName("HasPinSet")
    val hasPinSet: Boolean = false,
    @SerialName("IsMasterAccount")
    val isMasterAccount: Boolean = false,
    @SerialName("LastLogin")
    val lastLogin: String? = null,
    @SerialName("LastPasswordUpdate")
    val lastPasswordUpdate: String? = null,
    @SerialName("LockedUntil")
    val lockedUntil: String? = null,
    @SerialName("Username")
    val userName: String? = null,
    @SerialName("SessionId")
    val sessionId: String? = null
)
