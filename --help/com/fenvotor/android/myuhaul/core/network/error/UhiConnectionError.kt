package com.fenvotor.android.myuhaul.core.network.error

/**
 * Groups failures in reaching the server or in its HTTP status.
 */
sealed class UhiConnectionError: UhiApiError()
