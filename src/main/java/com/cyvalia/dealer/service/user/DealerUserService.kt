package com.cyvalia.dealer.service.user

import api.ApiResult
import com.cyvalia.dealer.model.UHDDealerDetails
import com.cyvalia.network.model.UhiEntityCode

interface DealerUserService {
    /**
     * Fetches dealer details for a single entity code.
     */
    suspend fun getUserDetails(entityCode: UhiEntityCode): ApiResult<UHDDealerDetails>
}
