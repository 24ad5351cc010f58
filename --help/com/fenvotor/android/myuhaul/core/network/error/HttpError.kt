package com.fenvotor.android.myuhaul.core.network.error

import io.ktor.client.plugins.ResponseException

/**
 * Wraps the Ktor ResponseException, which carries the failing HTTP response.
 */
data class HttpError(val ex: ResponseException): UhiConnectionError()
