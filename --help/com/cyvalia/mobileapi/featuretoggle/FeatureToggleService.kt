package com.cyvalia.mobileapi.featuretoggle

import com.cyvalia.mobileapi.featuretoggle.model.UserType
import com.cyvalia.mobileapi.featuretoggle.model.VersionCheck
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode

/**
 * Feature toggles of this application (FeatureToggleConfig.applicationAbbreviation). The optional
 * filters narrow the answer to a location or a kind of user; null filters are not sent.
 */
interface FeatureToggleService {
    /**
     * Compares the installed app version with the critical and current versions the toggles hold.
     */
    suspend fun checkForUpdate(entityCode: UhiEntityCode? = null, userType: UserType? = null): VersionCheck

    suspend fun getAppEnabledFeatures(
        customerGuid: String?,
        hrGuid: String?,
        entityCode: UhiEntityCode? = null,
        userType: UserType? = null
    ): ApiResult<List<String>, UhiApiError>

    suspend fun getItem(
        featureName: String,
        entityCode: UhiEntityCode? = null,
        userType: UserType? = null
    ): ApiResult<String, UhiApiError>
}
