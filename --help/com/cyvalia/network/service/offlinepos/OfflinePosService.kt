package com.cyvalia.network.service.offlinepos

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.offline.ContractMetaData
import com.cyvalia.network.model.offline.EntityDetailsDTO
import com.cyvalia.network.model.offline.EntityUsersDTO
import com.cyvalia.network.model.offline.UploadContract

/**
 * Each call returns ApiResult rather than the bare body, so callers must check for failure before
 * using the data.
 */
interface OfflinePosService {

    suspend fun getEntityDetails(entityCode: UhiEntityCode): ApiResult<EntityDetailsDTO, UhiApiError>

    suspend fun getUsersByEntity(entityCode: UhiEntityCode): ApiResult<EntityUsersDTO, UhiApiError>

    suspend fun uploadContract(
        uploadContract: UploadContract,
        contractMetaData: ContractMetaData
    ): ApiResult<Unit, UhiApiError>
}
