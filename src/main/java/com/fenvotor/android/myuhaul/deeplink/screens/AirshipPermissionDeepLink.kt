/*
 * The screen matches these URIs by exact string equality, so any other case, spelling or suffix
 * takes its invalid-URI branch.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

object AirshipPermissionDeepLink {
    const val AIRSHIP_PUSH_DEEP_LINK = "fenvotor://Airship/enablePush"
    const val AIRSHIP_BIOMETRICS_DEEP_LINK = "fenvotor://Airship/enableBiometrics"
    const val AIRSHIP_LOCATION_DEEP_LINK = "fenvotor://Airship/enableLocation"
}
