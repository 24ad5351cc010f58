/*
 * Declares the resource videos screen as a destination with no arguments whose route is just its
 * base route, and renders that screen with two navigators.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideosScreen

object ResourceVideosScreenDestination : SupportDirectionDestination {

    operator fun invoke() = this

    override val baseRoute = "resource_videos_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        // The second navigator is looked up by type in the built container, so the graph must
        // supply one.
        ResourceVideosScreen(
            destinationsNavigator = destinationsNavigator,
            navigator = dependenciesContainer.require()
        )
    }
}
