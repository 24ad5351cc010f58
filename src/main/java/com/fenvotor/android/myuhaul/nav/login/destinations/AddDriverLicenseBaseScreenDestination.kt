/*
 * Binds the driver-license step to the fixed route "add_driver_license_base_screen". It renders
 * AddDriverLicenseBaseScreen with the navigator and one required dependency.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.login.ui.driverLicenseDefinition.AddDriverLicenseBaseScreen

object AddDriverLicenseBaseScreenDestination : LoginDirectionDestination {

    override val baseRoute: String = "add_driver_license_base_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AddDriverLicenseBaseScreen(
            destinationsNavigator,
            buildDependencies().require()
        )
    }

    /**
     * The route takes no arguments, so the object is its own Direction.
     */
    operator fun invoke(): Direction = this
}
