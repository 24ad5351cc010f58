package com.cyvalia.network.error

import converter.JsonException

/**
 * Produced for JsonException by both toUhiError and withApiError.
 */
internal data class JsonConvertError(override val exception: JsonException): UhiContentError()
