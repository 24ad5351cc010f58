/*
 * Declares the destination for the deep link screen. It builds routes that carry a serialized
 * DeepLinkNavArgs and declares the URI patterns that open the screen. It reads the arguments back
 * from a Bundle or a SavedStateHandle. It then renders DeepLinkScreen with a navigator taken from
 * the destination's dependencies. One nav type both writes the value into the route and reads it
 * back, so both directions depend on the same format.
 */
package com.fenvotor.android.myuhaul.nav.deeplink.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkNavArgs
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkScreen
import com.fenvotor.android.myuhaul.nav.deeplink.navtype.deepLinkNavArgsNavType

object DeepLinkScreenDestination : DeeplinkTypedDestination<DeepLinkScreenDestination.NavArgs> {

    /**
     * Unwraps the NavArgs wrapper so both invoke forms build the route the same way.
     */
    override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.navArgs)

    operator fun invoke(
        navArgs: DeepLinkNavArgs = DeepLinkNavArgs(),
    ): Direction {
        // Produces baseRoute?navArgs=<serialized value>, which fills the {navArgs} placeholder
        // declared in route.
        return Direction(
            route = baseRoute + "?navArgs=${deepLinkNavArgsNavType.serializeValue(navArgs)}"
        )
    }

    override val baseRoute: String = "deep_link_screen"

    override val route: String = "$baseRoute?navArgs={navArgs}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("navArgs") {
                type = deepLinkNavArgsNavType
                // The default lets the destination be reached when the navArgs query parameter is
                // absent.
                defaultValue = DeepLinkNavArgs()
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                // The three patterns differ only in scheme and host. Each puts the navArgs
                // placeholder right after NativeRedirect/?.
                uriPattern = "https://www.moving-app.example/NativeRedirect/?{navArgs}"
            },
            navDeepLink {
                uriPattern = "movingapp://www.moving-app.example/NativeRedirect/?{navArgs}"
            },
            navDeepLink {
                uriPattern = "https://moving-app-dev.example/NativeRedirect/?{navArgs}"
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // require expects a FenvotorNavigator to be present in the built container.
        val dependenciesContainer = buildDependencies()
        // Destructures the NavArgs wrapper to get the inner DeepLinkNavArgs.
        val (navArgs) = navArgs
        DeepLinkScreen(
            dependenciesContainer.require<FenvotorNavigator>(),
            navArgs
        )
    }

    /**
     * A missing value throws rather than falling back to the declared default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            navArgs = deepLinkNavArgsNavType.safeGet(bundle, "navArgs")
                ?: throw RuntimeException("'navArgs' argument is not mandatory and not nullable but was not present!"),
        )
    }

    /**
     * This is the path the SavedStateHandle overload of navArgs takes for this destination.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            navArgs = deepLinkNavArgsNavType.get(savedStateHandle, "navArgs")
                ?: throw RuntimeException("'navArgs' argument is not mandatory and not nullable but was not present!"),
        )
    }

    /**
     * Wraps the single argument so the typed destination API and argsFrom share one class. It
     * defaults to DeepLinkNavArgs().
     */
    data class NavArgs(
        val navArgs: DeepLinkNavArgs = DeepLinkNavArgs(),
    )
}
