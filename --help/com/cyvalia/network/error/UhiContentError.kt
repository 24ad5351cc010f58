package com.cyvalia.network.error

/**
 * Groups content failures: UnexpectedResponseError and XMLConvertError.
 */
sealed class UhiContentError : UhiApiError()
