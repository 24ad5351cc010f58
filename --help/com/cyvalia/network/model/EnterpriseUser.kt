package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.cyvalia.network.model.offline.EntityDetailsDTO

/*
    Represents the different types of users that can log in
 */
@Serializable
sealed interface EnterpriseUser {

    /**
     * Each subtype reads this from a different JSON key: "sessionID" for system members,
     * "serviceProviderID" for moving helpers and "sessionId" for dealers.
     */
    val sessionId: String

    /**
     * Only the session id is required. Other missing fields decode as "" or a null entity code.
     */
    @Serializable
    data class SystemMember(
        @SerialName("sessionID")
        override val sessionId: String,
        val entityCode: UhiEntityCode? = null,
        val firstName: String = "",
        val lastName: String = "",
        @SerialName("emailAddress")
        val email: String = "",
        val jobCode: String = "",
        val jobGroup: String = "",
        val jobTitle: String = "",
        val smid: String = "",
        @SerialName("mco")
        val marketingCompanyNumber: String = "",
        val hrGuid: String = "",
        val district: String = ""
    ) : EnterpriseUser

    /**
     * The session id defaults to empty, so a payload without "serviceProviderID" still decodes,
     * with "" as the id.
     */
    @Serializable
    data class MovingHelperUser(
        @SerialName("serviceProviderID")
        override val sessionId: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val businessName: String = "",
        val emailAddress: String = ""
    ) : EnterpriseUser

    /**
     * dealerDetails has no default, so decoding fails when it is absent. The secondary constructor
     * fills only the auth fields, and status, lock and PIN data keep their defaults.
     */
    @Serializable
    data class DealerUser(
        override val sessionId: String,
        val firstName: String = "",
        val lastName: String = "",
        val middleName: String = "",
        val nickName: String = "",
        val status: String = "",
        val consecutiveFailedLogins: Int? = null,
        val dealerGuid: String = "",
        val dealerId: String = "",
        val entityCode: UhiEntityCode? = null,
        val hasPinSet: Boolean = false,
        val isMasterAccount: Boolean = false,
        val lastLogin: String = "",
        val lastPasswordUpdate: String = "",
        val lockedUntil: String = "",
        val userName: String = "",
        val dealerDetails: EntityDetailsDTO,
        val dealerEntities: List<DealerEntity> = listOf()
    ) : EnterpriseUser {
        /*
         * Create a Dealer User object using the dealer details and the authentication data
         */
        constructor(dealerAuthResponse: DealerAuthResponse, dealerDetails: EntityDetailsDTO) : this(
            dealerAuthResponse.sessionId,
            dealerAuthResponse.firstName,
            dealerAuthResponse.lastName,
            dealerGuid = dealerAuthResponse.dealerGuid,
            dealerId = dealerAuthResponse.dealerId.toString(),
            entityCode = dealerAuthResponse.entityCode,
            userName = dealerAuthResponse.username,
            dealerDetails = dealerDetails
        )
    }
}
