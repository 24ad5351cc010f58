package com.fenvotor.android.myuhaul.core.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/**
 * One https pattern per host: bare, www, fr and es.
 */
private fun expandToDeepLinkSubDomainList(basePath: String): List<NavDeepLink> {
    return listOf(
        "https://$basePath",
        "https://www.$basePath",
        "https://fr.$basePath",
        "https://es.$basePath",
    ).map { navDeepLink { uriPattern = it } }
}

val HttpsDeepLink.deepLinksWithSubDomain: List<NavDeepLink>
    get() = expandToDeepLinkSubDomainList(basePath) + navDeepLink {
        uriPattern = basePath.replace("moving.example/", "fenvotor://")
    }
