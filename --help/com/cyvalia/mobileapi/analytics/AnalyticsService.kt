package com.cyvalia.mobileapi.analytics

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode

/**
 * Optional fields default to null, so callers pass only what they have.
 */
interface AnalyticsService {
    /**
     * stackTrace is sent only when exceptionMessage is also given.
     */
    suspend fun postAnalyticsError(
        message: String,
        jsonDetails: String? = null,
        exceptionMessage: String? = null,
        stackTrace: String? = null,
        contractNumber: String? = null,
        customerGuid: String? = null,
        entityCode: UhiEntityCode? = null,
    ): ApiResult<Unit, UhiApiError>

    suspend fun postAnalyticsInfo(
        message: String,
        jsonDetails: String? = null,
        contractNumber: String? = null,
        customerGuid: String? = null,
        entityCode: UhiEntityCode? = null,
    ): ApiResult<Unit, UhiApiError>
}
