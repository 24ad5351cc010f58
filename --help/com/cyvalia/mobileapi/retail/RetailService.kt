package com.cyvalia.mobileapi.retail

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode

/**
 * Implemented by RetailServiceImpl and bound to it in RetailServiceModule, so callers depend only
 * on this type.
 */
interface RetailService {
    /**
     * Submits a propane refill request for the specified entity
     * @param entityCode Code of the entity the refill is requested for
     * @param message Optional message sent along with the refill request
     */
    suspend fun requestPropaneRefill(
        entityCode: UhiEntityCode,
        message: String? = null
    ): ApiResult<Unit, UhiApiError>
}
