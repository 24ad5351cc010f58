@file:JvmName("IntentInfoKt")

package com.cyvalia.userinterface.hybrid.request.openweblink.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

fun Context.getIntentInfos(intent:Intent): List<IntentInfo> {
    // API 33+ takes ResolveInfoFlags; the same MATCH_DEFAULT_ONLY restriction is applied
    // as on older versions.
    val intentAppsProjection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
    else
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

    // Apps that can handle the intent, leaving out this app itself
    return intentAppsProjection.map {
        // Label and icon are loaded per entry.
        IntentInfo(name =it.loadLabel(packageManager).toString(), packageName=it.activityInfo.packageName,icon= it.loadIcon(packageManager).toBitmap().asImageBitmap())
    }.filter { it.packageName !=packageName }
}
