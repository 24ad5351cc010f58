package com.cyvalia.network.error

/**
 * Typed as IllegalArgumentException, so other exception types cannot be wrapped here.
 */
data class UnexpectedResponseError(
    override val exception: IllegalArgumentException
) : UhiContentError()
