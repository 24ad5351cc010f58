package com.fenvotor.android.myuhaul.navigation

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.navigation.PaymentNavigator
import com.fenvotor.android.myuhaul.nav.login.destinations.AddPaymentMethodBaseScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.PaymentScreenDestination

/**
 * Concrete implementation of [PaymentNavigator] using Jetpack Navigation's [NavController].
 *
 * Handles navigation to the Payment screen, clearing the add-payment-method entry from the back stack.
 *
 * @param navController The app's [NavController] instance used to perform navigation actions.
 *
 */
class PaymentNavigatorImpl(
    private val navController: NavController
) : PaymentNavigator {

    /**
     * Navigates to [PaymentScreenDestination], popping up to and including
     * [AddPaymentMethodBaseScreenDestination].
     */
    override fun navigatePayment() {
        // The add-payment-method screen and everything above it leave the back stack, so Back from
        // Payment skips the add flow.
        navController.navigate(PaymentScreenDestination.route) {
            // Pop up to the designated route, including it to be removed entirely
            popUpTo(AddPaymentMethodBaseScreenDestination.route) {
                // Without inclusive the add-payment-method screen itself would stay underneath
                // Payment.
                inclusive = true
            }
        }
    }
}
