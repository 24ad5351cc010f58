/*
 * Defines the profile destination for the email edit screen, which takes one optional ProfileEmail
 * carried as a query parameter. Callers build a Direction through invoke, which serializes the
 * email into the route with profileEmailNavType. On arrival, the same nav type reads the email
 * back from a Bundle or a SavedStateHandle into NavArgs, and Content passes it to EditEmailScreen
 * along with both navigators.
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
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.nav.profile.navtype.profileEmailNavType
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailScreen

object EditEmailScreenDestination : ProfileTypedDestination<EditEmailScreenDestination.NavArgs> {

    /**
     * Hands off to the single-argument invoke, so both entry points build the route the same way.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.editEmail)

    operator fun invoke(editEmail: ProfileEmail? = null): Direction {
        return Direction(baseRoute + "?editEmail=" + profileEmailNavType.serializeValue(editEmail))
    }

    override val baseRoute = "edit_email_screen"

    /**
     * The {editEmail} placeholder carries the same name that arguments declares and that both
     * argsFrom methods read.
     */
    override val route = "$baseRoute?editEmail={editEmail}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("editEmail") {
                type = profileEmailNavType
                // The argument is nullable with a null default, so the screen can be opened
                // without an email.
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val container = buildDependencies()
        val navigator = destinationsNavigator
        val editEmail: ProfileEmail? = navArgs.editEmail
        val fenvotorNavigator: FenvotorNavigator = container.require()
        EditEmailScreen(navigator, fenvotorNavigator, editEmail = editEmail)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(profileEmailNavType.safeGet(bundle, "editEmail"))
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(profileEmailNavType.get(savedStateHandle, "editEmail"))
    }

    data class NavArgs(
        val editEmail: ProfileEmail? = null
    )
}
