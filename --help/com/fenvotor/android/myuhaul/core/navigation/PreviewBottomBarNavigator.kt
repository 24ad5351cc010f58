package com.fenvotor.android.myuhaul.core.navigation

/**
 * Every callback is empty, so this can stand in wherever a BottomBarNavigator is required without
 * navigating anywhere.
 */
class PreviewBottomBarNavigator : BottomBarNavigator {
    override fun navigateToHomeTab() {
        // called on home tab click
    }

    override fun navigateToOrderTab() {
        // called on order tab click
    }

    override fun navigateToLocationTab() {
        // called on location tab click
    }

    override fun navigateToToolsTab() {
        // called on tools tab click
    }

    override fun navigateToRoadsideAssistanceTab() {
        // called on roadside assistance tab click
    }

    override fun navigateToSupportTab() {
        // called on support tab click
    }

    override fun navigateToShoppingCartTab() {
        // called on shopping cart tab click
    }
    override fun onOpenLoginModalAtBottomBar() {
        // called on quote tab signed out click
    }
}
