package com.cyvalia.network.error

/**
 * Groups transport failures such as TimeOutError, apart from content errors.
 */
sealed class UhiConnectionError : UhiApiError()
