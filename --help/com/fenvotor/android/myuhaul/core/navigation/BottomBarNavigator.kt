package com.fenvotor.android.myuhaul.core.navigation

/**
 * One callback per bottom bar tab; implementations may leave some as no-ops.
 */
interface BottomBarNavigator {
    fun navigateToHomeTab()
    fun navigateToOrderTab()
    fun navigateToLocationTab()
    fun navigateToToolsTab()
    fun navigateToRoadsideAssistanceTab()
    fun navigateToSupportTab()
    fun navigateToShoppingCartTab()
    fun onOpenLoginModalAtBottomBar()
}
