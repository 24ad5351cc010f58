package com.cyvalia.network.service.systemmember

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.model.EnterpriseApplicationItem
import com.cyvalia.network.model.AuthCookie
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser

/**
 * Backend calls for enterprise system members. Every call is suspending and returns an ApiResult
 * rather than throwing.
 */
interface EnterpriseSystemMemberService {

    /**
     * Starts a system member session from login credentials; pinAuthentication is the pin-based
     * alternative.
     */
    suspend fun login(enterpriseLogin: EnterpriseLogin.SystemMember): ApiResult<EnterpriseUser.SystemMember, UhiApiError>

    /**
     * Authenticates an employee login using a pin. Pass this method a
     * [EnterpriseLogin.SystemMemberPinAuthentication] to obtain an [ApiResult].
     *
     * @param enterpriseLogin The pin authentication login information.
     * @return The result of the login request.
     */
    suspend fun pinAuthentication(enterpriseLogin: EnterpriseLogin.SystemMemberPinAuthentication): ApiResult<EnterpriseUser.SystemMember, UhiApiError>

    /**
     * Refreshes the auth of [user].
     *
     * @return The result of the request to refresh the enterprise login.
     */
    suspend fun refresh(user: EnterpriseUser.SystemMember): ApiResult<EnterpriseUser.SystemMember, UhiApiError>

    /**
     * The result of the request to retrieve the enterprise user information.
     *
     * @param sessionId The session id to obtain the enterprise user information.
     */
    suspend fun user(sessionId: String): ApiResult<EnterpriseUser.SystemMember, UhiApiError>

    /**
     * The result of the request to retrieve the permissions of the enterprise user.
     *
     * @param user The enterprise user to obtain the permissions.
     */
    suspend fun permissions(user: EnterpriseUser.SystemMember): ApiResult<List<EnterpriseApplicationItem.SystemMemberApplicationItem>, UhiApiError>

    /**
     * The result of the request to obtain the authentication cookie of the enterprise user.
     *
     * @param user The enterprise user to obtain the authentication cookie.
     */
    suspend fun authCookie(user: EnterpriseUser.SystemMember): ApiResult<AuthCookie.SystemMember, UhiApiError>
}
