package com.cyvalia.dealer.service.user

import com.cyvalia.dealer.model.UHDDealerDetails
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode

interface DealerUserService {
    /**
     * Fetches dealer details for a single entity code.
     */
    suspend fun getUserDetails(entityCode: UhiEntityCode): ApiResult<UHDDealerDetails, UhiApiError>
}
