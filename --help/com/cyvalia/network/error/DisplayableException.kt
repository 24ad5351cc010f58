package com.cyvalia.network.error

/**
 * The exception message equals displayableError, and withApiError maps this exception to
 * DisplayableError.
 */
internal data class DisplayableException(val displayableError: String): Exception(displayableError)
