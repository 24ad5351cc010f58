package com.cyvalia.network.service.dealer

import api.ApiResult
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser

/**
 * Everything about the enterprise Dealer users below
 */
internal interface EnterpriseDealerService {

    /**
     * Takes dealer credentials, while refresh below takes an existing DealerSession.
     */
    suspend fun login(
        enterpriseLogin: EnterpriseLogin.Dealer
    ): ApiResult

    /**
     * Looked up by username alone; no session is passed.
     */
    suspend fun getEntityList(
        username: String
    ): ApiResult

    suspend fun refreshUserInfo(
        user: EnterpriseUser.DealerUser
    ): ApiResult

    suspend fun refreshUserEntities(
        user: EnterpriseUser.DealerUser
    ): ApiResult

    /**
     * Renews from a stored session instead of credentials.
     */
    suspend fun refresh(
        enterpriseLogin: EnterpriseLogin.DealerSession
    ): ApiResult

}
