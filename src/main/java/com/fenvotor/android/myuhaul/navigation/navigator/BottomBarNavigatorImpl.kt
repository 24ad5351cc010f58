package com.fenvotor.android.myuhaul.navigation.navigator

import com.fenvotor.android.myuhaul.core.navigation.BottomBarNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import r3.v_2

/**
 * Every tab method below uses the same option block and differs only in the destination route.
 * Keep them in step so that every tab switch treats the back stack the same way.
 */
class BottomBarNavigatorImpl(
    private val rootNavController: v_2,
) : BottomBarNavigator {

    /**
     * Navigates to the Home tab, popping the back stack up to the root route.
     */
    override fun navigateToHomeTab() {
        rootNavController.d(RootRoutes.Home()) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToLocationTab() {
        rootNavController.d(RootRoutes.Location()) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToOrderTab() {
        rootNavController.d(RootRoutes.Orders()) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToRoadsideAssistanceTab() {
        // RoadsideAssistance and ShoppingCart are passed as objects, while the other tab routes
        // are built with default arguments.
        rootNavController.d(RootRoutes.RoadsideAssistance) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToShoppingCartTab() {
        rootNavController.d(RootRoutes.ShoppingCart) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToSupportTab() {
        rootNavController.d(RootRoutes.Support()) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    override fun navigateToToolsTab() {
        rootNavController.d(RootRoutes.Tools()) {
            b(RootRoutes.Root) {
                b = true
            }
            b = true
            c = true
        }
    }

    /**
     * Unlike the tab methods, the login modal has no RootRoutes.Root block, so nothing is set
     * against the root route.
     */
    override fun onOpenLoginModalAtBottomBar() {
        rootNavController.d(RootRoutes.LoginModal()) {
            b = true
        }
    }
}
