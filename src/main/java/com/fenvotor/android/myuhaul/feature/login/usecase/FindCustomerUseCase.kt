/*
 * Looks up a customer from a single user name field that may hold either an email or a phone
 * number, and picks the matching login service lookup.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerDTO
import com.fenvotor.android.myuhaul.core.utils.Validation
import javax.inject.Inject

class FindCustomerUseCase @Inject constructor(
    private val loginService: LoginService
) {

    suspend operator fun invoke(
        userName: String
    ): Either<UhiApiError, FindCustomerDTO> {
        // Any input that fails the email check goes to the phone lookup, so a string such as "abc"
        // is sent as a phone number rather than rejected here.
        return if (Validation.isEmailValid(userName)) {
            loginService.findCustomerByEmail(userName)
        } else {
            loginService.findCustomerByPhone(userName)
        }
    }
}
