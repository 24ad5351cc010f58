package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Sources a user can pick an attachment from, each with its label.
 */
enum class AttachmentType(@param:StringRes val stringResId: Int) {
    CAMERA(R.string.camera),
    PHOTO_LIBRARY(R.string.photo_library),
    FILES(R.string.files),
}
