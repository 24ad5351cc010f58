package com.cyvalia.mobileapi.umove

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.umove.model.UMoveMediaExtension
import com.cyvalia.mobileapi.umove.model.UMoveMediaType
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import kotlinx.coroutines.flow.MutableStateFlow

interface UMoveService {

    /**
     * Failures come back as UMoveServiceError inside ApiResult. The progress callback is optional
     * and defaults to null, so callers may skip progress reporting.
     */
    suspend fun uploadUMoveMedia(
        contractId: Long,
        type: UMoveMediaType,
        file: ByteArray,
        fileExtension: UMoveMediaExtension,
        progress: MutableStateFlow<Pair<Long, Long>?>? = null
    ): ApiResult<String, UMoveServiceError>

    /**
     * The Boolean result answers whether media of this type exists within maxAgeInSeconds.
     */
    suspend fun checkIfUMoveMediaExists(
        contractId: Long,
        maxAgeInSeconds: Int,
        type: UMoveMediaType
    ): ApiResult<Boolean, UMoveServiceError>

    suspend fun uploadDriverLicenseInfo(
        contractId: Long,
        licenseInfoJson: String
    ): ApiResult<Unit, UMoveServiceError>

    suspend fun fetchRoadsideProgress(
        contractId: Long
    ): ApiResult<UMoveProgressTracker, UMoveServiceError>
}
