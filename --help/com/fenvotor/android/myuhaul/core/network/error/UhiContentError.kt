package com.fenvotor.android.myuhaul.core.network.error

/**
 * Groups failures in converting a received body into objects.
 */
sealed class UhiContentError: UhiApiError()
