package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

sealed class UpdateProfileError {
    data object CustomerNotFound : UpdateProfileError()
    /**
     * This is produced when fetching the current profile fails during an update.
     */
    data object RetrieveProfileError : UpdateProfileError()
    data object UnknownUpdateProfileError : UpdateProfileError()
    class ApiError(val err: UhiApiError) : UpdateProfileError()
}
