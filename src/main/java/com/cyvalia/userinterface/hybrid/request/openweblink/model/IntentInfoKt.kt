@file:JvmName("IntentInfoKt")

package com.cyvalia.userinterface.hybrid.request.openweblink.model

import Ia.D0_2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import v1.e_2

fun Context.getIntentInfos(intent:Intent): List<IntentInfo> {
    // API 33+ takes ResolveInfoFlags; passing 0 there drops the MATCH_DEFAULT_ONLY restriction
    // applied on older versions.
    val intentAppsProjection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
    else
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

    // Apps that can handle the intent, leaving out this app itself
    return intentAppsProjection.map {
        // Label and icon are loaded per entry.
        IntentInfo(name =it.loadLabel(packageManager).toString(), packageName=it.activityInfo.packageName,icon= e_2(D0_2.a(it.loadIcon(packageManager))))
    }.filter { it.packageName !=packageName }
}
