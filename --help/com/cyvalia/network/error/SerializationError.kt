package com.cyvalia.network.error

import kotlinx.serialization.SerializationException

/**
 * Produced for SerializationException by both toUhiError and withApiError.
 */
internal data class SerializationError(
    override val exception: SerializationException
) : UhiContentError()
