package com.fenvotor.android.myuhaul.core.data.repository.customer

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Success

import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.login.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.login.model.LegacyCustomerDTO
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.core.room.entity.toEntity
import com.cyvalia.mobileapi.auth.model.NativeAuthenticateResult
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody

/**
 * The legacy cookie value becomes the validation code, and its expiry is stored as its toString
 * text. The GUID comes from the legacy customer.
 */
internal fun createCustomerEntity(
    legacyCustomerDTO: LegacyCustomerDTO,
    authCookieDTO: AuthCookieDTO,
    recognizedDeviceToken: String,
): CustomerEntity {
    val authenticatedUser = with(legacyCustomerDTO) { AuthenticatedUser(customerGuid, authenticationGuid, username, firstName, lastName) }
    return createCustomerEntity(
        authenticatedUser,
        NativeAuthenticationCookieDTO(
            name = authCookieDTO.name,
            value = authCookieDTO.value,
            expires = authCookieDTO.expires.toString(),
            customerGuid = authenticatedUser.customerGuid,
            recognizedDeviceToken = recognizedDeviceToken,
        ),
    )
}

/**
 * Entities built here are always marked logged in. The username fills the email field, and
 * impersonation is off unless passed.
 */
internal fun createCustomerEntity(
    authenticatedUser: AuthenticatedUser,
    nativeAuthCookieDTO: NativeAuthenticationCookieDTO,
    isImpersonate: Boolean = false,
) = CustomerEntity(
    customerGuid = authenticatedUser.customerGuid,
    authenticationGuid = authenticatedUser.authenticationGuid,
    firstName = authenticatedUser.firstName,
    lastName = authenticatedUser.lastName,
    username = authenticatedUser.username,
    activeUser = true,
    authCookie = nativeAuthCookieDTO.toEntity(),
    isImpersonate = isImpersonate,
)

/**
 * This when is an expression with no else branch, so a new NativeAuthenticateResult needs a branch
 * here to compile.
 */
internal fun AuthenticateResponseBody.toDomainOrLoginError(): ApiResult<NativeAuthenticationCookieDTO, LoginError> =
    when (result) {
        NativeAuthenticateResult.Success -> {
            // A Success with no cookie is still a failure, reported as UnknownAuthenticationError.
            authenticationCookie?.let { Success(it) }
                ?: Failure(LoginError.UnknownAuthenticationError)
        }

        NativeAuthenticateResult.InvalidCredentials -> Failure(LoginError.InvalidCredentials)
        NativeAuthenticateResult.PasswordNotSet -> Failure(LoginError.PasswordNotSet)
        NativeAuthenticateResult.AccountLocked -> Failure(LoginError.AccountLocked)
        NativeAuthenticateResult.InvalidRecognizedDeviceToken -> Failure(LoginError.InvalidRecognizedDeviceToken)
        NativeAuthenticateResult.RecognizedDeviceDoesNotContainCustomer -> Failure(LoginError.RecognizedDeviceDoesNotContainCustomer)
    }
