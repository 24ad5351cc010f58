@file:JvmName("DecodeVinUhiErrorKt")

package com.cyvalia.mobileapi.vehicles.error

import com.cyvalia.network.error.UhiApiError

/**
 * Wraps the receiver unchanged so network failures fit DecodeVinUhiError results.
 */
fun UhiApiError.toDecodeVinUhiError(): DecodeVinUhiError = DecodeVinUhiError.ApiError(this)
