/*
 * Routes the vehicle edit screen of the profile graph and carries two optional integer ids as
 * query parameters. The invoke overloads write both ids into a Direction route. The navigation
 * library reads them back through arguments and argsFrom. Content then unpacks NavArgs and passes
 * the ids to VehicleEditScreen, along with a FenvotorNavigator taken from the dependency
 * container.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditScreen

object VehicleEditScreenDestination : ProfileTypedDestination<VehicleEditScreenDestination.NavArgs> {
    data class NavArgs(
        val editVehicleId: Int? = null,
        val editObjectId: Int? = null,
    )
    override val baseRoute = "vehicle_edit_screen"
    /**
     * The placeholder names must match the navArgument names and the keys read in argsFrom;
     * renaming one without the others breaks argument parsing.
     */
    override val route = baseRoute + "?editVehicleId={editVehicleId}&editObjectId={editObjectId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("editVehicleId") {
                type = DestinationsIntNavType
                // Nullable with a null default makes each parameter optional, so a route that
                // leaves one out yields a null id.
                nullable = true
                defaultValue = null
            },
            navArgument("editObjectId") {
                type = DestinationsIntNavType
                nullable = true
                defaultValue = null
            },
        )
    /**
     * Both overloads rebuild NavArgs from the same two keys, one from a Bundle and one from a
     * SavedStateHandle.
     */
    override fun argsFrom(bundle: Bundle?) = NavArgs(
        editVehicleId = DestinationsIntNavType.safeGet(bundle, "editVehicleId"),
        editObjectId = DestinationsIntNavType.safeGet(bundle, "editObjectId")
    )
    override fun argsFrom(savedStateHandle: SavedStateHandle) = NavArgs(
        editVehicleId = DestinationsIntNavType.get(savedStateHandle, "editVehicleId"),
        editObjectId = DestinationsIntNavType.get(savedStateHandle, "editObjectId"),
    )
    override operator fun invoke(navArgs: NavArgs) = invoke(
        editVehicleId = navArgs.editVehicleId,
        editObjectId = navArgs.editObjectId,
    )
    operator fun invoke(
        editVehicleId: Int? = null,
        editObjectId: Int? = null,
    ) = Direction(
        route = baseRoute + "?editVehicleId=${DestinationsIntNavType.serializeValue(editVehicleId)}&editObjectId=${DestinationsIntNavType.serializeValue(editObjectId)}",
    )
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        // Destructuring goes by position, so reordering the NavArgs fields would silently swap the
        // two ids.
        val (editVehicleId, editObjectId) = navArgs
        VehicleEditScreen(
            navigator = destinationsNavigator,
            fenvotorNavigator = dependenciesContainerBuilder.require<FenvotorNavigator>(),
            editVehicleId = editVehicleId,
            editObjectId = editObjectId,
        )
    }
}
