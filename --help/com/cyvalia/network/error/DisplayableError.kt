package com.cyvalia.network.error

/**
 * withApiError fills errorMessage from DisplayableException.displayableError.
 */
internal data class DisplayableError(
    override val exception: Exception,
    val errorMessage: String
) : UhiApiError()
