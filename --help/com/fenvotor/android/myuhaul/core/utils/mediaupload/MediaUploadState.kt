package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.net.Uri

/**
 * Upload progress for one item. Both flags start false and are set as each request step finishes.
 */
data class MediaUploadState(
    val mediaUri: Uri,
    val uploadPostRequestCompleted: Boolean = false,
    val uploadHeadRequestVerified: Boolean = false,
)
