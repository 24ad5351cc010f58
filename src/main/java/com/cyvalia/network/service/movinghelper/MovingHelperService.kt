package com.cyvalia.network.service.movinghelper

import api.ApiResult
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.OtpRequest
import com.cyvalia.network.model.ResetPasswordRequest

/**
 * Everything about the enterprise movinghelper users below
 */
internal interface MovingHelperService {

    suspend fun login(
        enterpriseLogin: EnterpriseLogin.MovingHelper
    ): ApiResult

    /**
     * Submits the code obtained from sendOtpRequest, so that call must come first.
     */
    suspend fun resetPassword(
        resetPasswordRequest: ResetPasswordRequest
    ): ApiResult

    suspend fun sendOtpRequest(
        otpRequest: OtpRequest
    ): ApiResult
}
