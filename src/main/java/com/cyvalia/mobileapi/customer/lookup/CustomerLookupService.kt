package com.cyvalia.mobileapi.customer.lookup

import api.ApiResult

interface CustomerLookupService {
    /**
     * The caller supplies the full endpoint URL; customerGuid is sent as the request body.
     */
    suspend fun impersonate(url: String, customerGuid: String): ApiResult
}
