/*
 * Registers the add-payment-method screen as a navigation destination that takes no arguments. Its
 * Content builds the dependency container and passes the FenvotorNavigator, the PaymentNavigator
 * and the nav controller to the screen composable.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.PaymentNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseScreen

object AddPaymentMethodBaseScreenDestination : LoginDirectionDestination {

    /**
     * Calling the object returns the object itself as a Direction, because the route needs no
     * arguments.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "add_payment_method_base_screen"
    override val route = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {

        val dependenciesContainer = buildDependencies()
        AddPaymentMethodBaseScreen(dependenciesContainer.require<FenvotorNavigator>(), dependenciesContainer.require<PaymentNavigator>(), navController)
    }
}
