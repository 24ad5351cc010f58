/*
 * Read-only build identity, build type, debug flag and per-build key strings, for an implementing
 * class to supply.
 */
package com.fenvotor.android.myuhaul.core.data.service

interface BuildConfigService {
    val versionName: String
    val versionCode: Int
    val applicationId: String
    val buildType: String
    val flavor: String
    val smartLabelsSalt: String
    val isDebug: Boolean
    val belritraProductKey: String
}
