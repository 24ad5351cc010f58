package com.cyvalia.network.service.application

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

import com.cyvalia.network.model.EnterpriseApplicationItem
import com.cyvalia.network.model.EnterpriseApplicationVersion
import com.cyvalia.network.model.EnterpriseUser

interface EnterpriseApplicationService {

    /**
     * Permissions across all applications for the given user.
     */
    suspend fun permissions(user: EnterpriseUser): ApiResult<List<EnterpriseApplicationItem.GeneralApplicationItem>, UhiApiError>

    /**
     * Permissions for the single application named by appSlug.
     */
    suspend fun permissions(
        user: EnterpriseUser,
        appSlug: String,
    ): ApiResult<List<EnterpriseApplicationItem.GeneralApplicationItem>, UhiApiError>

    /**
     * Takes no user, so callers must check login themselves.
     */
    suspend fun appVersion(appSlug: String): ApiResult<EnterpriseApplicationVersion, UhiApiError>
}
