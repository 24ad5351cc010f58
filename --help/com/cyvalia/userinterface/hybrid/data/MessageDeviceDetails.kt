package com.cyvalia.userinterface.hybrid.data

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.cyvalia.userinterface.util.HybridUtil.HybridMessageDeviceDetails
import kotlinx.serialization.Serializable

/** The device details sent to the page in answer to getDeviceDetails. */
@Serializable
data class MessageDeviceDetails(
    val appVersion: String?,
    val appBuildNumber: String?,
    val appBundleID: String?,
    val deviceOS: String,
    val deviceOSVersion: String,
    val deviceType: String,
    val connectionType: String,
    val deviceModel: String
)

/** Reads this app's version and package from the context, as the older web fragment does. */
fun Context.toMessageDeviceDetails(): MessageDeviceDetails {
    val info = packageManager.getPackageInfo(packageName, 0)
    val details = HybridMessageDeviceDetails(info.versionName, PackageInfoCompat.getLongVersionCode(info).toString(), packageName)
    return with(details) {
        MessageDeviceDetails(appVersion, appBuildNumber, appBundleID, deviceOS, deviceOSVersion, deviceType, connectionType, deviceModel)
    }
}
