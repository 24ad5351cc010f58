package com.fenvotor.android.myuhaul.core.network.customer.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.customer.error.CreateAccountError

fun CustomerServiceResponse.toDomainOrCreateAccountError(): Either<CreateAccountError.UnknownAuthenticationError, AuthenticatedUser> =
    customer?.toDomain()?.right()
        ?: CreateAccountError.UnknownAuthenticationError.left()
