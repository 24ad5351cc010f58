/*
 * Completes a password reset by passing the customer GUID, the new password and the numeric pin to
 * the login service, and returns its Either unchanged: Left for an API error, Right for the reset
 * response.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.login.model.ResetPasswordResponse
import java.util.UUID
import javax.inject.Inject

class ResetPasswordResetCodeUseCase @Inject constructor(private val loginService: LoginService) {

    suspend operator fun invoke(
        customerGuid: UUID,
        password: String,
        pin: Int
    ): Either<UhiApiError, ResetPasswordResponse> {
        // Arguments go to the service in the order they were received.
        return loginService.resetPasswordResetCode(
            customerGuid,
            password,
            pin
        )
    }
}
