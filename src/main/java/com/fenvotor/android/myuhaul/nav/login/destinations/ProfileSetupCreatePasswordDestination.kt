/*
 * Registers the create-password step of profile setup as an argument-free destination with a fixed
 * route. When shown, it builds a dependency container and hands the FenvotorNavigator taken from
 * it to the ProfileSetupCreatePassword screen.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.ui.register.ProfileSetupCreatePassword

object ProfileSetupCreatePasswordDestination : LoginDirectionDestination {

    /**
     * The route takes no arguments, so the object itself serves as the Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "profile_setup_create_password"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        ProfileSetupCreatePassword(
            navigator = dependencyContainer.require<FenvotorNavigator>()
        )
    }
}
