package com.fenvotor.android.myuhaul

import android.app.Application
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.StartupSettings
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics

const val APP_CENTER_KEY = "YOUR_APP_CENTER_KEY"
const val GLASSBOX_APP_ID = "YOUR_GLASSBOX_APP_ID"
const val GLASSBOX_REPORT_URL = "https://report.example"

/**
 * Glassbox starts first. A Glassbox startup failure is only logged, so App Center still starts.
 */
fun configureLibraries(context: Application) {
    configureGlassbox(context)
    configureAppCenter(context)
}

fun configureGlassbox(context: Application) {
    try {
        Glassbox.start(
            StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                .withApplicationCtx(context)
                .withAppId(GLASSBOX_APP_ID)
                .withReportUrl(GLASSBOX_REPORT_URL)
                .hybridMode()
                .build()
        )
    } catch (e: GlassboxRecordingException) {
        e.printStackTrace()
    }
}

fun configureAppCenter(context: Application) {
    // Only the Analytics service is registered with App Center.
    AppCenter.start(context, APP_CENTER_KEY, Analytics::class.java)
}
