/*
 * Declares the support screen as a destination with no arguments that can also be reached through
 * a deep link. It renders the screen with the scope's navigator and one resolved from the
 * dependency container.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.fenvotor.android.myuhaul.feature.support.presentation.SupportScreen

object SupportScreenDestination : SupportDirectionDestination {

    operator fun invoke() = this

    override val baseRoute = "support_screen"

    override val route = baseRoute

    /**
     * A getter, so each read builds a fresh list holding one deep link.
     */
    override val deepLinks
        get() = listOf(
            navDeepLink {
                uriPattern = "uhi://fenvotor/compose/support"
            }
        )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        SupportScreen(
            destinationsNavigator = destinationsNavigator,
            navigator = dependenciesContainer.require()
        )
    }
}
