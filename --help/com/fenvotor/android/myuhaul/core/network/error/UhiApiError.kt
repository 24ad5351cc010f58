package com.fenvotor.android.myuhaul.core.network.error

/**
 * Sealed so the exception getter's when needs no else branch.
 */
sealed class UhiApiError
