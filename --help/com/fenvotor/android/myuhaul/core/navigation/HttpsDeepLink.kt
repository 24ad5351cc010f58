package com.fenvotor.android.myuhaul.core.navigation

/**
 * Interface for defining an [HttpsDeepLink]. Must have [basePath] and the [featureName]
 * that your deeplink opens
 */
interface HttpsDeepLink {
    val basePath: String
    val featureName: String
}
