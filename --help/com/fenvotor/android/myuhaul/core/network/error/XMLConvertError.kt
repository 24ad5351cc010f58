package com.fenvotor.android.myuhaul.core.network.error

import io.ktor.serialization.ContentConvertException

/**
 * Holds any ContentConvertException that is not a JsonConvertException, whatever its format.
 */
data class XMLConvertError(val ex: ContentConvertException): UhiContentError()
