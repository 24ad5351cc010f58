package com.cyvalia.network.service.dealer

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.model.DealerEntity
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser

/**
 * Everything about the enterprise Dealer users below
 */
interface EnterpriseDealerService {

    /**
     * Takes dealer credentials, while refresh below takes an existing DealerSession.
     */
    suspend fun login(
        enterpriseLogin: EnterpriseLogin.Dealer
    ): ApiResult<EnterpriseUser.DealerUser, UhiApiError>

    /**
     * Looked up by username alone; no session is passed.
     */
    suspend fun getEntityList(
        username: String
    ): ApiResult<List<DealerEntity>, UhiApiError>

    suspend fun refreshUserInfo(
        user: EnterpriseUser.DealerUser
    ): ApiResult<EnterpriseUser.DealerUser, UhiApiError>

    suspend fun refreshUserEntities(
        user: EnterpriseUser.DealerUser
    ): ApiResult<EnterpriseUser.DealerUser, UhiApiError>

    /**
     * Renews from a stored session instead of credentials.
     */
    suspend fun refresh(
        enterpriseLogin: EnterpriseLogin.DealerSession
    ): ApiResult<EnterpriseUser.DealerUser, UhiApiError>

}
