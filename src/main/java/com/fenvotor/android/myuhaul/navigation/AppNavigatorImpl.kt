/*
 * Merges the home, payment and external navigators into one FenvotorNavigator through interface
 * delegation, creating defaults from the NavController, context and finishActivity when none are
 * given. Only navigateToHome is overridden, to route by customer state.
 */
package com.fenvotor.android.myuhaul.navigation

import android.content.Context
import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigator
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigatorImpl
import com.fenvotor.android.myuhaul.core.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.core.navigation.PaymentNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.local.CustomerManager

class AppNavigatorImpl(
    context: Context,
    finishActivity: () -> Unit,
    private val navController: NavController,
    private val customerManager: CustomerManager,
    private val homeNavigator: HomeNavigator = HomeNavigatorImpl(navController),
    private val paymentNavigator: PaymentNavigator = PaymentNavigatorImpl(navController),
    private val externalNavigator: ExternalNavigator =
        ExternalNavigatorImpl(context, finishActivity)
) : FenvotorNavigator,
    HomeNavigator by homeNavigator,
    ExternalNavigator by externalNavigator,
    PaymentNavigator by paymentNavigator {
    override fun navigateToHome() {
        // With no customer the home bottom-bar graph opens; otherwise the rental orders page is
        // passed as initialUrl through navigateToWebAsRoot.
        if(customerManager.customer.value == null)
            homeNavigator.navigateToHome()
        else
            navigateToWebAsRoot { putExtra("initialUrl", "https://fenvotor.com/Orders/Rental/") }
    }
}
