package com.fenvotor.android.myuhaul.core.network.error

import java.io.IOException

/**
 * Holds every IOException except UnknownHostException, so not only timeouts.
 */
data class TimeOutError(val ex: IOException): UhiConnectionError()
