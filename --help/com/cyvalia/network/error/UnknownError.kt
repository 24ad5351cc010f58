package com.cyvalia.network.error

/**
 * Direct subtype, outside both the connection and content groups.
 */
data class UnknownError(
    override val exception: Exception
) : UhiApiError()
