package com.cyvalia.network.service.movinghelper

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.model.OtpResponse
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.OtpRequest
import com.cyvalia.network.model.ResetPasswordRequest

/**
 * Everything about the enterprise movinghelper users below
 */
interface MovingHelperService {

    suspend fun login(
        enterpriseLogin: EnterpriseLogin.MovingHelper
    ): ApiResult<EnterpriseUser.MovingHelperUser, UhiApiError>

    /**
     * Submits the code obtained from sendOtpRequest, so that call must come first.
     */
    suspend fun resetPassword(
        resetPasswordRequest: ResetPasswordRequest
    ): ApiResult<Unit, UhiApiError>

    suspend fun sendOtpRequest(
        otpRequest: OtpRequest
    ): ApiResult<OtpResponse, UhiApiError>
}
