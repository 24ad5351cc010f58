package com.cyvalia.network.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.api.ApiResult.Failure

import com.cyvalia.network.error.NoAuth
import com.cyvalia.network.model.EnterpriseApplicationVersion
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.service.application.EnterpriseApplicationService

class EnterpriseVersionRepo(
    private val userProvider: UserProvider,
    private val enterpriseApplicationService: EnterpriseApplicationService,
) {

    suspend fun getAppVersion(appSlug: String): ApiResult<EnterpriseApplicationVersion, UhiApiError> {
        // Every logged-in user type takes the same path; the user itself is not passed on.
        return when (userProvider.currentUser) {
            is EnterpriseUser.SystemMember,
            is EnterpriseUser.DealerUser,
            is EnterpriseUser.MovingHelperUser -> {
                enterpriseApplicationService.appVersion(appSlug)
            }

            // Only the absence of a user turns into Failure(NoAuth).
            null -> {
                Failure(NoAuth)
            }
        }
    }
}
