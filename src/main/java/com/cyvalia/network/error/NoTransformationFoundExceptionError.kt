package com.cyvalia.network.error

import client.ClassFilter

/**
 * Produced for ClassFilter exceptions by both toUhiError and withApiError.
 */
internal data class NoTransformationFoundExceptionError(
    override val exception: ClassFilter
) : UhiContentError()
