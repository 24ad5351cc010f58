/*
 * Asks the login service to send a sign-in code for the customer GUID and user name, and returns
 * its Either of API error or Boolean.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import java.util.UUID
import javax.inject.Inject

class SendSignInCodeUseCase @Inject constructor(private val loginService: LoginService) {

    suspend operator fun invoke(
        customerGUID: UUID,
        userName: String
    ): Either<UhiApiError, Boolean> {
        return loginService.sendSignInCode(customerGUID, userName)
    }
}
