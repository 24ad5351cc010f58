package com.cyvalia.dealer.service.versioncheck

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.ApplicationVersion

interface DealerVersionCheck {
    /**
     * Returns the highest active version listed for the given application slug.
     */
    suspend fun verify(appSlug: String): ApiResult<ApplicationVersion, UhiApiError>
}
