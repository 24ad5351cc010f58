package com.fenvotor.android.myuhaul.core.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per contract, keyed by contractId. Each captured item pairs a nullable file URI or JSON
 * with its own upload status, so a new row starts with nothing captured and every item
 * NOT_UPLOADED.
 */
@Entity(tableName = "umove_pick_up_order")
data class UMovePickUpOrderEntity(
    @PrimaryKey
    val contractId: Long,
    val headShotFileUri: String? = null,
    val headShotUploadStatus: UMovePickUpOrderUploadStatus = UMovePickUpOrderUploadStatus.NOT_UPLOADED,
    val driverLicenseFrontFileUri: String? = null,
    val driverLicenseFrontUploadStatus: UMovePickUpOrderUploadStatus = UMovePickUpOrderUploadStatus.NOT_UPLOADED,
    val driverLicenseBackFileUri: String? = null,
    val driverLicenseBackUploadStatus: UMovePickUpOrderUploadStatus = UMovePickUpOrderUploadStatus.NOT_UPLOADED,
    val belritraJson: String? = null,
    val belritraJsonUploadStatus: UMovePickUpOrderUploadStatus = UMovePickUpOrderUploadStatus.NOT_UPLOADED,
)
