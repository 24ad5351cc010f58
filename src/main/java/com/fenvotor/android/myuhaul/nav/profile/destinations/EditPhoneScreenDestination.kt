/*
 * Declares the edit-phone route, which carries one optional ProfilePhone argument that
 * profilePhoneNavType encodes into the query string. Callers build a Direction through invoke. The
 * navigation graph reads the argument back through arguments or argsFrom. Content then passes it,
 * with both navigators, to EditPhoneScreen. The key editPhone must match in route, invoke,
 * arguments and both argsFrom methods.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.nav.profile.navtype.profilePhoneNavType
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneScreen

object EditPhoneScreenDestination : ProfileTypedDestination<EditPhoneScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction {
        // Delegates to the operator overload, so both entry points serialize the argument the same
        // way.
        return invoke(navArgs.editPhone)
    }

    operator fun invoke(
        editPhone: ProfilePhone? = null,
    ): Direction {
        // The phone travels as a query parameter rather than a path segment, so the route pattern
        // still applies when no phone is given. A null phone also goes through serializeValue.
        return Direction(
            baseRoute + "?editPhone=" + profilePhoneNavType.serializeValue(editPhone)
        )
    }

    override val baseRoute = "edit_phone_screen"

    override val route = "$baseRoute?editPhone={editPhone}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("editPhone") {
                type = profilePhoneNavType
                // Marking the argument nullable with a null default lets callers navigate without
                // a phone, which leaves NavArgs.editPhone null.
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // FenvotorNavigator is supplied through the nav host dependencies
        val dependencyContainer = buildDependencies()
        val (editPhone) = navArgs
        EditPhoneScreen(
            navigator = destinationsNavigator,
            fenvotorNavigator = dependencyContainer.require<FenvotorNavigator>(),
            editPhone = editPhone,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(profilePhoneNavType.safeGet(bundle, "editPhone"))
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(profilePhoneNavType.get(savedStateHandle, "editPhone"))
    }

    data class NavArgs(
        val editPhone: ProfilePhone? = null,
    )
}
