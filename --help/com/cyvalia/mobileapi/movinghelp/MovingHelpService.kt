package com.cyvalia.mobileapi.movinghelp

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

interface MovingHelpService {

    /**
     * Returns the bare token text, with failures carried in ApiResult.
     */
    suspend fun getSitehopToken(): ApiResult<String, UhiApiError>
}
