package com.fenvotor.android.myuhaul.core.network.featuretoggle.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Not an Exception, so these cases can only be returned, never thrown.
 */
sealed class SingleVersionError {
    class ApiError(val err: UhiApiError) : SingleVersionError()

    data object NoVersionFound : SingleVersionError()
}
