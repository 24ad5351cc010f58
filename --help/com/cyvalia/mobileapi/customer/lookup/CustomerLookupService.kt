package com.cyvalia.mobileapi.customer.lookup

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody

interface CustomerLookupService {
    /**
     * The caller supplies the full endpoint URL; customerGuid is sent as the request body.
     */
    suspend fun impersonate(url: String, customerGuid: String): ApiResult<AuthenticateResponseBody, UhiApiError>
}
