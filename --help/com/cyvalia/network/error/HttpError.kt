package com.cyvalia.network.error

import io.ktor.client.plugins.ResponseException

import com.cyvalia.network.model.UhiNetworkError

internal data class HttpError(
    override val exception: ResponseException,
    val uhiNetworkError: UhiNetworkError? = null
) : UhiConnectionError() {
    /**
     * Falls back from a non-blank server message to the status description, then to the numeric
     * code, e.g. "404".
     */
    val message: String
        get() = uhiNetworkError?.message?.takeIf { it.isNotBlank() }
            ?: exception.response.status.takeIf { it.description.isNotBlank() }?.description
            ?: exception.response.status.value.toString()
}
