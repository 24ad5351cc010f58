package com.cyvalia.network.error

/**
 * Sealed, so a when over its subtypes can be exhaustive without else.
 */
sealed class UhiApiError {
    /**
     * Subtypes may override this with a narrower exception type.
     */
    abstract val exception: Exception
}
