package com.fenvotor.android.myuhaul.core.data.repository

import android.content.Context

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right

import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.customer.CustomerService
import com.fenvotor.android.myuhaul.local.CustomerManager

import javax.inject.Inject

class CustomerRepository @Inject constructor(
    private val customerService: CustomerService,
    private val authCookieService: AuthCookieService,
    private val customerManager: CustomerManager,
) {
    /**
     * Sends a [CustomerService.loginWithPassword] request to login with the given [username] and [password].
     * Once the user has been verified, this function will then proceed to create an [AuthCookie]
     * with [AuthCookieService.createFullAuthCookie].
     * On success the user and cookie are passed to [CustomerManager.login] and the given [applicationContext]
     * is used to save the login credentials, then this function returns an [Either.Right].
     * On failure returns an [Either.Left] with a reason of [RepoLoginInError].
     */
    suspend fun loginIn(
        username: String,
        password: String,
        applicationContext: Context,
    ): Either<RepoLoginInError, Boolean> {
        // The cookie is only requested once the password check succeeds. flatMap skips it on a
        // Left, so only the first failure comes back.
        val loginResult = customerService.loginWithPassword(username, password).mapLeft {
            RepoLoginInError.VerifyLoginError(it)
        }.flatMap { authenticatedUser ->
            authCookieService.createFullAuthCookie(username, password).mapLeft {
                RepoLoginInError.CreateCookieError(it)
            }.map { authCookie -> authenticatedUser to authCookie }
        }

        // A Left returns here, so neither login nor saveCredentials runs unless both service calls
        // succeeded.
        val (authenticatedUser, authCookie) = when (loginResult) {
            is Either.Right -> loginResult.value
            is Either.Left -> return loginResult
        }

        // Session state is set before the credentials are saved. The Right value is always true,
        // so callers only need to check for Left.
        customerManager.login(authenticatedUser, authCookie)
        customerManager.saveCredentials(username, password, applicationContext)
        return true.right()
    }
}
