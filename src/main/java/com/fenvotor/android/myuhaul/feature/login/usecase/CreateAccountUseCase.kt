/*
 * Creates an account by passing the sign-up page details to the customer service unchanged. A
 * failure comes back as the Left CreateAccountError and a success as the Right AuthenticatedUser;
 * nothing else is handled here.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.customer.CustomerService
import com.fenvotor.android.myuhaul.core.network.customer.error.CreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import javax.inject.Inject

class CreateAccountUseCase @Inject constructor(private val customerService: CustomerService) {
    suspend operator fun invoke(signUpPageInfo: SignUpPageInfo): Either<CreateAccountError, AuthenticatedUser> {
        return customerService.createAccount(
            signUpPageInfo
        )
    }
}
