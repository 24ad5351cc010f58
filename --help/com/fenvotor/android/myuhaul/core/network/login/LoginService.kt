package com.fenvotor.android.myuhaul.core.network.login

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerDTO
import com.fenvotor.android.myuhaul.core.network.login.model.ResetPasswordResponse
import com.fenvotor.android.myuhaul.core.network.login.model.VerifySignInResponse
import java.util.UUID

/**
 * Every call reports failure as a UhiApiError in Left and success in Right, and must run inside a
 * coroutine.
 */
interface LoginService {
    suspend fun findCustomerByEmail(email: String): Either<UhiApiError, FindCustomerDTO>
    suspend fun findCustomerByPhone(phone: String): Either<UhiApiError, FindCustomerDTO>
    suspend fun sendSignInCode(
        customerGuid: UUID,
        username: String
    ): Either<UhiApiError, Boolean>

    suspend fun verifySignInCode(
        customerGuid: UUID,
        username: String,
        pin: Int
    ): Either<UhiApiError, VerifySignInResponse>

    suspend fun sendPasswordResetCode(
        customerGuid: UUID,
        username: String
    ): Either<UhiApiError, Boolean>

    /**
     * Unlike the other customer calls, this one takes no username; customerGuid, the new password
     * and the pin are all it receives.
     */
    suspend fun resetPasswordResetCode(
        customerGuid: UUID,
        password: String,
        pin: Int
    ): Either<UhiApiError, ResetPasswordResponse>
}
