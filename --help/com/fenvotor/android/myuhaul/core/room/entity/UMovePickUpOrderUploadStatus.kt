package com.fenvotor.android.myuhaul.core.room.entity

/**
 * Upload state tracked separately for each captured item in a pick-up order row.
 */
enum class UMovePickUpOrderUploadStatus {
    NOT_UPLOADED,
    PENDING,
    UPLOADED,
}
