package com.cyvalia.network.error

import java.io.IOException

/**
 * Connection failure; the type allows only an IOException to be wrapped.
 */
data class TimeOutError(
    override val exception: IOException
) : UhiConnectionError()
