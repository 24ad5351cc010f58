package com.fenvotor.android.myuhaul.feature.update.data

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * updateInfo is null before the Play lookup finishes or after it fails.
 */
data class FenvotorAppUpdateInfo(
    val isCritical: Boolean,
    val updateInfo: AppUpdateInfo?
)
