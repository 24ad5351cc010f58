/*
 * Declares the argument-free payment route, which a fixed deep-link URI also matches. It renders
 * PaymentScreen with the destination's navigator and a FenvotorNavigator taken from the nav host
 * dependencies.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.PaymentScreen

object PaymentScreenDestination : ProfileDirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "payment_screen"

    override val route = baseRoute

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                // The pattern has no placeholders, so only this exact URI matches and no arguments
                // arrive with the link, consistent with the Unit argument type of Content.
                uriPattern = "uhi://fenvotor/compose/payment"
            }
        )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // FenvotorNavigator is supplied through the nav host dependencies
        val dependencyContainer = buildDependencies()
        PaymentScreen(
            navigator = destinationsNavigator,
            fenvotorNavigator = dependencyContainer.require<FenvotorNavigator>(),
        )
    }
}
