package com.cyvalia.network.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.api.ApiResult.Success

import com.cyvalia.network.model.EnterpriseApplicationItem
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.service.application.EnterpriseApplicationService
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService

class EnterprisePermissionRepo(
    private val userProvider: UserProvider,
    private val enterpriseSystemMemberService: EnterpriseSystemMemberService,
    private val enterpriseApplicationService: EnterpriseApplicationService,
) {

    suspend fun getAppPermission(): ApiResult<List<EnterpriseApplicationItem>, UhiApiError> {
        // With no logged-in user this returns an empty success rather than a failure.
        val currentUser = userProvider.currentUser ?: return Success(emptyList())

        // The when has no else, so a new EnterpriseUser subtype must be handled here before this
        // compiles.
        return when (currentUser) {
            is EnterpriseUser.SystemMember -> {
                // System members get their permissions from the system-member service, not the
                // application service.
                enterpriseSystemMemberService.permissions(currentUser)
            }

            is EnterpriseUser.DealerUser,
            is EnterpriseUser.MovingHelperUser -> {
                enterpriseApplicationService.permissions(currentUser)
            }
        }
    }
}
