package com.fenvotor.android.myuhaul.feature.truckshare.ext

import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderUploadStatus

/**
 * Whether user should skip to DriverLicense
 */
val UMovePickUpOrderEntity.shouldSkipToDriverLicense: Boolean
    get() {
        // Needs a stored headshot Uri as well; an uploaded status alone does not skip.
        return headShotUploadStatus == UMovePickUpOrderUploadStatus.UPLOADED && headShotFileUri != null
    }

/**
 * Whether user should skip to HeadShot.
 */
val UMovePickUpOrderEntity.shouldSkipToHeadShot: Boolean
    get() {
        // A headshot captured but not yet uploaded; a PENDING status does not match.
        return headShotFileUri != null && headShotUploadStatus == UMovePickUpOrderUploadStatus.NOT_UPLOADED
    }

/**
 * Whether user should skip to Web.
 */
val UMovePickUpOrderEntity.shouldSkipToWeb: Boolean
    get() = isAllUploadCompleted() && isAllRetryable()

/**
 * Whether all uploads are retryable.
 *
 * If all fields have file Uri, can retry upload.
 */
fun UMovePickUpOrderEntity.isAllRetryable(): Boolean {
    // A retry needs every source kept locally, including belritraJson; any null blocks it.
    return headShotFileUri != null
            && driverLicenseFrontFileUri != null
            && driverLicenseBackFileUri != null
            && belritraJson != null
}

/**
 * Whether all uploads are completed.
 */
fun UMovePickUpOrderEntity.isAllUploadCompleted(): Boolean {
    return driverLicenseBackUploadStatus == UMovePickUpOrderUploadStatus.UPLOADED &&
            driverLicenseFrontUploadStatus == UMovePickUpOrderUploadStatus.UPLOADED &&
            headShotUploadStatus == UMovePickUpOrderUploadStatus.UPLOADED &&
            belritraJsonUploadStatus == UMovePickUpOrderUploadStatus.UPLOADED
}

/**
 * Whether any upload is still pending.
 */
fun UMovePickUpOrderEntity.isUploadInProgress(): Boolean {
    // True if any one of the four is PENDING, whatever the status of the others.
    return driverLicenseBackUploadStatus == UMovePickUpOrderUploadStatus.PENDING ||
            driverLicenseFrontUploadStatus == UMovePickUpOrderUploadStatus.PENDING ||
            headShotUploadStatus == UMovePickUpOrderUploadStatus.PENDING ||
            belritraJsonUploadStatus == UMovePickUpOrderUploadStatus.PENDING
}
