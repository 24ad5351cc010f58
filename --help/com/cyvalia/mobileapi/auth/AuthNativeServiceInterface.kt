package com.cyvalia.mobileapi.auth

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody
import com.cyvalia.mobileapi.auth.response.FindCustomerResponseBody
import com.cyvalia.mobileapi.auth.response.ResetPasswordResponseBody
import com.cyvalia.mobileapi.auth.response.VerifySignInCodeResponseBody
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.network.error.UhiApiError
import kotlinx.coroutines.flow.StateFlow
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO

interface AuthNativeServiceInterface {

    val loginStateFlow : StateFlow<LoginState>

    suspend fun loginFromCache(nativeAuthenticationCookie: NativeAuthenticationCookieDTO)

    suspend fun authenticate(username: String, password: String): ApiResult<AuthenticateResponseBody, UhiApiError>
    suspend fun refreshAuthCookie(cookie: NativeAuthenticationCookieDTO): ApiResult<NativeAuthenticationCookieDTO, UhiApiError>
    suspend fun findCustomer(username: String): ApiResult<FindCustomerResponseBody, UhiApiError>
    suspend fun findCustomerByGUID(customerGUID: String): ApiResult<FindCustomerResponseBody, UhiApiError>
    suspend fun sendPasswordResetCode(customerGuidHash: String, emailOrPhone: String): ApiResult<Boolean, UhiApiError>
    /**
     * resetCode is an Int, so any leading zeros in a typed code are lost once parsed; signInCode
     * below behaves the same.
     */
    suspend fun resetPasswordWithCode(customerGuidHash:String, resetCode:Int, newPassword : String) : ApiResult<ResetPasswordResponseBody, UhiApiError>
    suspend fun sendSignInCode(customerGuidHash: String, emailOrPhone : String) : ApiResult<Boolean, UhiApiError>
    suspend fun verifySignInCode(customerGuidHash: String, emailOrPhone : String, signInCode : Int) : ApiResult<VerifySignInCodeResponseBody, UhiApiError>

    suspend fun createCustomer(firstName:String, lastName:String, emailAddress:String, phoneNumber:String): ApiResult<CustomerDTO, UhiApiError>

    /**
     * Init, NotLoggedIn and LoggedOut are three distinct states with no logged-in customer.
     */
    sealed class LoginState {

        data object Init : LoginState()

        data object NotLoggedIn : LoginState()

        /**
         * isCache defaults to false unless set.
         */
        data class LoggedIn(
            val customer: NativeAuthenticationCookieDTO,
            val isCache: Boolean = false
        ) : LoginState()

        data object LoggedOut : LoginState()
    }

}
