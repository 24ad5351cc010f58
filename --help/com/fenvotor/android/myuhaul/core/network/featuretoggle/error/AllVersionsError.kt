package com.fenvotor.android.myuhaul.core.network.featuretoggle.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Extends Exception, unlike SingleVersionError, so these cases can be thrown as well as returned.
 */
sealed class AllVersionsError : Exception() {
    class ApiError(val err: UhiApiError) : AllVersionsError()

    data object NoVersionListFound : AllVersionsError()

    data object NoCurrentVersion : AllVersionsError()

    data object NoCriticalVersion : AllVersionsError()

    data object VersionError : AllVersionsError()
}
