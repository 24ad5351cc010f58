package com.fenvotor.android.myuhaul.core.room.umove

import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderUploadStatus
import kotlinx.coroutines.flow.Flow

interface UMovePickUpOrderDao : BaseDao<UMovePickUpOrderEntity> {

    fun getUMovePickUpOrder(contractId: Long): Flow<UMovePickUpOrderEntity?>

    suspend fun updateDriverLicenseFrontFileUri(contractId: Long, driverLicenseFrontFileUri: String)

    suspend fun updateDriverLicenseFrontUploadStatus(contractId: Long, uploadStatus: UMovePickUpOrderUploadStatus)

    suspend fun updateDriverLicenseBackFileUri(contractId: Long, driverLicenseBackFileUri: String)

    suspend fun updateDriverLicenseBackUploadStatus(contractId: Long, uploadStatus: UMovePickUpOrderUploadStatus)

    suspend fun updateBelritraJson(contractId: Long, belritraJson: String)

    suspend fun updateBelritraJsonUploadStatus(contractId: Long, uploadStatus: UMovePickUpOrderUploadStatus)

    suspend fun updateHeadShotFileUri(contractId: Long, headShotFileUri: String)

    suspend fun updateHeadShotUploadStatus(contractId: Long, uploadStatus: UMovePickUpOrderUploadStatus)

}
