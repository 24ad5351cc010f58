/*
 * Defines the login destination, which takes no arguments and can be reached by its route or by a
 * deep link. Its Content passes the FenvotorNavigator from the dependency container and the
 * destinations navigator to the login screen.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.LoginScreen

object LoginScreenDestination : LoginDirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "login_screen"

    override val route = baseRoute
    /**
     * The getter builds a new list on each access, and a URI matching this pattern opens the login
     * screen.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "uhi://app.example/compose/login"
            },
        )
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        LoginScreen(dependenciesContainer.require<FenvotorNavigator>(), destinationsNavigator)
    }
}
