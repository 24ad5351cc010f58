package com.fenvotor.android.myuhaul.core.network.payment

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.payment.error.TokenizationError

interface PaymentService {
    /**
     * Left carries a TokenizationError; Right carries the token string.
     */
    suspend fun getTokenizedCreditCardNumber(creditCardNumber: String): Either<TokenizationError, String>
}
