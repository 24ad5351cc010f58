package com.fenvotor.android.myuhaul.feature.location.navigation

/**
 * Routes stay inside the location nav graph, driven by the location NavHostController.
 */
interface LocationInternalNavigator {
    fun onNavigateUp()
    fun navigateToInTabUrl(
        url: String,
        title: String? = null,
    )
}
