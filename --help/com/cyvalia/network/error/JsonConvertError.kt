package com.cyvalia.network.error

import io.ktor.serialization.JsonConvertException

/**
 * Produced for JsonConvertException by both toUhiError and withApiError.
 */
internal data class JsonConvertError(override val exception: JsonConvertException): UhiContentError()
