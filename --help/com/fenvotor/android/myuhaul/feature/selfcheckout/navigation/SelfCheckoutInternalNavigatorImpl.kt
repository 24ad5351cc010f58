package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs

/**
 * Every move acts only on the given self-checkout controller.
 */
class SelfCheckoutInternalNavigatorImpl(
    private val selfCheckoutNavController: NavHostController
) : SelfCheckoutInternalNavigator {

    override fun onNavToBarCode(url: String) {
        selfCheckoutNavController.navigate(
            SelfCheckoutRoutes.BarCodeUrl(url)
        ) {
            // launchSingleTop stops a repeated tap from stacking a second copy of the destination
            // on top.
            launchSingleTop = true
        }
    }

    override fun onNavToCart() {
        selfCheckoutNavController.navigate(SelfCheckoutRoutes.ScanAndGoCart) {
            launchSingleTop = true
        }
    }

    override fun onNavToSearch(query: String, entity: String?) {
        selfCheckoutNavController.navigate(SelfCheckoutRoutes.ScanAndGoSearch(query, entity)) {
            launchSingleTop = true
        }
    }

    override fun onNavToSelfCheckout(selfCheckoutNavArgs: SelfCheckoutNavArgs) {
        selfCheckoutNavController.navigate(
            route = SelfCheckoutRoutes.SelfCheckout(
                selfCheckoutNavArgs.title,
                selfCheckoutNavArgs.address,
                selfCheckoutNavArgs.entity
            )
        ) {
            launchSingleTop = true
        }
    }

    override fun onNavigateUp() {
        selfCheckoutNavController.safeNavigateUp()
    }

    override fun onResetShopping() {
        selfCheckoutNavController.navigate(SelfCheckoutRoutes.SelectLocation) {
            // Pops the whole SelfCheckoutRoutes graph, itself included, so location selection
            // starts a fresh back stack with no earlier cart or search screens.
            popUpTo(SelfCheckoutRoutes) { inclusive = true }
        }
    }

}
