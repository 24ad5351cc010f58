/*
 * Registers the privacy screen in the support graph and renders PrivacyScreen with the same two
 * navigators as the other support destinations.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.PrivacyScreen

object PrivacyScreenDestination : SupportDirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "privacy_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // require looks up the FenvotorNavigator in the container built just above, so that
        // container must be built first.
        PrivacyScreen(
            destinationsNavigator,
            dependencyContainer.require<FenvotorNavigator>()
        )
    }
}
