package com.fenvotor.android.myuhaul.core.navigation

/**
 * Each destination opens in the main activity through a deeplink URI.
 */
interface HomeNavigator {
    fun navigateToHome()

    fun navigateToLocation()

    fun navigateToTools()

    fun navigateToSupport()

    fun navigateToProfile()

    fun navigateToSelfCheckout()

    fun navigateToLogin()
}
