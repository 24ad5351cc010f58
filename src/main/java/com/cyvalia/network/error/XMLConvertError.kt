package com.cyvalia.network.error

import ek.b_2

/**
 * Wraps a b_2 and counts as a content error, not a connection error.
 */
data class XMLConvertError(
    override val exception: b_2
) : UhiContentError()
