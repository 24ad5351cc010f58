@file:JvmName("CustomerRepoErrorKt")

package com.cyvalia.mobileapi.customer.repo

import com.cyvalia.network.error.UhiApiError

/**
 * Every UhiApiError maps to ApiError; no other case comes from here.
 */
fun UhiApiError.toCustomerRepoError(): CustomerRepoError = CustomerRepoError.ApiError(this)
