package com.cyvalia.mobileapi.checklist

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.checklist.model.Checklist

interface ChecklistService {
    /**
     * path is taken relative to the API base URL; a leading slash is dropped.
     */
    suspend fun getChecklist(path: String) : ApiResult<Checklist, UhiApiError>
}
