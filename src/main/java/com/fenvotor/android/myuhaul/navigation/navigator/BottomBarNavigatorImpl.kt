/*
 * Switches bottom-bar tabs by sending the root NavController to each tab's root route. Every tab
 * method uses the same options: pop to RootRoutes.Root while saving the popped entries, launch
 * single top, and restore state. Together these let each tab keep its own back stack across
 * switches. The login modal is the exception: it is pushed over the current screen with no popping
 * or restoring.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import com.fenvotor.android.myuhaul.core.navigation.BottomBarNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import androidx.navigation.NavController

class BottomBarNavigatorImpl(
    private val rootNavController: NavController,
) : BottomBarNavigator {

    /**
     * Navigates to the Home tab, popping the back stack up to the root route.
     */
    override fun navigateToHomeTab() {
        rootNavController.navigate(RootRoutes.Home()) {
            // Popping to Root on every switch stops the stack from growing as the user moves
            // between tabs. saveState stores the departing tab's entries so they can be restored
            // later.
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            // This prevents a second copy of the tab when it is already on top, so tapping the
            // current tab does not push a duplicate.
            launchSingleTop = true
            // This brings back the entries saved for this route by an earlier popUpTo with
            // saveState. Without it, the tab would restart at its start screen on each visit.
            restoreState = true
        }
    }

    override fun navigateToLocationTab() {
        rootNavController.navigate(RootRoutes.Location()) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToOrderTab() {
        rootNavController.navigate(RootRoutes.Orders()) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToRoadsideAssistanceTab() {
        rootNavController.navigate(RootRoutes.RoadsideAssistance) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToShoppingCartTab() {
        rootNavController.navigate(RootRoutes.ShoppingCart) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToSupportTab() {
        rootNavController.navigate(RootRoutes.Support()) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun navigateToToolsTab() {
        rootNavController.navigate(RootRoutes.Tools()) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    override fun onOpenLoginModalAtBottomBar() {
        // There is no popUpTo, so the modal sits on top of whatever tab is showing, and closing it
        // returns to that screen.
        rootNavController.navigate(RootRoutes.LoginModal()) {
            launchSingleTop = true
        }
    }
}
