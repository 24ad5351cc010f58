package com.cyvalia.network.error

import io.ktor.client.call.NoTransformationFoundException

/**
 * Produced for NoTransformationFoundException exceptions by both toUhiError and withApiError.
 */
internal data class NoTransformationFoundExceptionError(
    override val exception: NoTransformationFoundException
) : UhiContentError()
