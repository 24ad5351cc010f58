package com.fenvotor.android.myuhaul.core.utils.mediaupload

/**
 * File-private, so other files in this package may declare their own TAG.
 */
private const val TAG = "SingleUMoveContractMediaUploadManager"
