/*
 * Asks the login service to send a password reset code to the given user name and returns its
 * Either of API error or Boolean result.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import java.util.UUID
import javax.inject.Inject

class SendPasswordResetCodeUseCase @Inject constructor(private val loginService: LoginService) {

    suspend operator fun invoke(
        userName: String,
        customerGuid: UUID
    ): Either<UhiApiError, Boolean> {
        // The service takes the GUID first while this operator takes the user name first, so
        // callers must use name-first order.
        return loginService.sendPasswordResetCode(customerGuid, userName)
    }
}
