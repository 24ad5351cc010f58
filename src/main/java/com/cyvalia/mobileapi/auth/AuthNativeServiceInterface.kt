package com.cyvalia.mobileapi.auth

import api.ApiResult
import Rl.J0_2
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO

interface AuthNativeServiceInterface {

    val loginStateFlow : J0_2<LoginState>

    suspend fun loginFromCache(nativeAuthenticationCookie: NativeAuthenticationCookieDTO)

    suspend fun authenticate(username: String, password: String): ApiResult
    suspend fun refreshAuthCookie(cookie: NativeAuthenticationCookieDTO): ApiResult
    suspend fun findCustomer(username: String): ApiResult
    suspend fun findCustomerByGUID(customerGUID: String): ApiResult
    suspend fun sendPasswordResetCode(customerGuidHash: String, emailOrPhone: String): ApiResult
    /**
     * resetCode is an Int, so any leading zeros in a typed code are lost once parsed; signInCode
     * below behaves the same.
     */
    suspend fun resetPasswordWithCode(customerGuidHash:String, resetCode:Int, newPassword : String) : ApiResult
    suspend fun sendSignInCode(customerGuidHash: String, emailOrPhone : String) : ApiResult
    suspend fun verifySignInCode(customerGuidHash: String, emailOrPhone : String, signInCode : Int) : ApiResult

    suspend fun createCustomer(firstName:String, lastName:String, emailAddress:String, phoneNumber:String): ApiResult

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
