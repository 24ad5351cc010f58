package com.fenvotor.android.myuhaul.core.navigation

/**
 * Each class name is resolved by reflection, so moving or renaming an activity breaks its entry.
 */
object FenvotorActivity {

    private const val BASE = "com.fenvotor.android.myuhaul"

    const val MAIN = "$BASE.MainActivity"

    const val WEB = "$BASE.feature.web.FenvotorWebViewActivity"

    const val SMART_LABEL = "$BASE.feature.smartlabel.dashboard.SmartLabelsMainActivity"

    const val LOCATION_WEB = "$BASE.feature.location.LocationFinderWebActivity"
}
