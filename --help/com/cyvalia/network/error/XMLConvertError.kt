package com.cyvalia.network.error

import io.ktor.serialization.ContentConvertException

/**
 * Wraps a ContentConvertException and counts as a content error, not a connection error.
 */
data class XMLConvertError(
    override val exception: ContentConvertException
) : UhiContentError()
