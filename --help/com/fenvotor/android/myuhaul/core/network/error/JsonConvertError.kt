package com.fenvotor.android.myuhaul.core.network.error

import io.ktor.serialization.JsonConvertException

/**
 * Matched before XMLConvertError, since JsonConvertException extends ContentConvertException.
 */
data class JsonConvertError(val ex: JsonConvertException): UhiContentError()
