@file:JvmName("GetOrdersByCustomerResponseKt")

package com.fenvotor.android.myuhaul.core.network.customer.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.customer.error.GetOrdersByCustomerError

/**
 * A null result maps to ResultError; an empty list still counts as success.
 */
internal fun GetOrdersByCustomerResponse.toDomainOrGetOrdersByCustomerError(): Either<GetOrdersByCustomerError.ResultError, List<CustomerOrderDTO>> =
    result?.right() ?: GetOrdersByCustomerError.ResultError.left()
