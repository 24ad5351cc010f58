package com.fenvotor.android.myuhaul.core.network.customer

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.customer.error.CreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.error.GetOrdersByCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.customer.error.SendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyPinForCustomerError
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyWithPinError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.customer.model.CustomerOrderDTO
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo

/**
 * Customer account calls. Each reports failure as the Left of an Either with its own error type,
 * so callers branch on the result.
 */
interface CustomerService {
    suspend fun loginWithPassword(username: String, password: String): Either<LoginError, AuthenticatedUser>

    /**
     * Email and phone sends share SendVerificationError; the Right string is whatever the send
     * returns on success.
     */
    suspend fun sendEmailVerificationPin(customerGuid: String, email: String): Either<SendVerificationError, String>
    suspend fun sendPhoneVerificationPin(customerGuid: String, phone: String): Either<SendVerificationError, String>

    /**
     * Verify calls succeed with Unit: the Right carries no data.
     */
    suspend fun verifyEmailWithPin(customerGuid: String, email: String, pin: String): Either<VerifyWithPinError, Unit>
    suspend fun verifyPhoneWithPin(customerGuid: String, phone: String, pin: String): Either<VerifyWithPinError, Unit>
    /**
     * Checks a pin against the customer alone, with no email or phone.
     */
    suspend fun verifyPinForCustomer(customerGuid: String, pin: String): Either<VerifyPinForCustomerError, Unit>

    suspend fun createAccount(signUpInfo: SignUpPageInfo): Either<CreateAccountError, AuthenticatedUser>
    suspend fun getOrdersByCustomer(customerGuid: String): Either<GetOrdersByCustomerError, List<CustomerOrderDTO>>
}
