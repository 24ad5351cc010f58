package com.cyvalia.mobileapi.movinghelp

import api.ApiResult

interface MovingHelpService {

    /**
     * Returns the bare token text, with failures carried in ApiResult.
     */
    suspend fun getSitehopToken(): ApiResult<String>
}
