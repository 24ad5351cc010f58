/*
 * Defines the phone-and-email step of profile setup as a typed destination that carries an
 * optional name and last name as query arguments. A Direction is built by serializing each value
 * into the route's query string. The same keys are read back into CreateProfileArgs from either a
 * Bundle or a SavedStateHandle. Both arguments are nullable strings that default to null, so the
 * screen can open with neither set. Content passes the screen both the FenvotorNavigator from the
 * dependency container and the destinationsNavigator.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.model.CreateProfileArgs
import com.fenvotor.android.myuhaul.feature.login.ui.register.ProfileSetupPhoneAndEmail
import androidx.navigation.NamedNavArgument

object ProfileSetupPhoneAndEmailDestination :
    LoginTypedDestination<CreateProfileArgs> {

    override val baseRoute: String = "profile_setup_phone_and_email"

    /**
     * The brace placeholders must match the keys used in arguments, both argsFrom overloads and
     * the invoke builder; renaming only one of them breaks argument lookup.
     */
    override val route: String =
        baseRoute + "?name={name}&lastName={lastName}"

    override fun argsFrom(bundle: Bundle?): CreateProfileArgs {
        return CreateProfileArgs(
            name = DestinationsStringNavType.safeGet(bundle, "name"),
            lastName = DestinationsStringNavType.safeGet(bundle, "lastName")
        )
    }

    override fun invoke(
        navArgs: CreateProfileArgs
    ): Direction {
        // Delegates to the operator invoke, so building from CreateProfileArgs and building from
        // separate strings give the same route string.
        return this(navArgs.name, navArgs.lastName)
    }

    operator fun invoke(
        name: String? = null,
        lastName: String? = null
    ): Direction {
        // Both query parameters are always appended, even when a value is null, and
        // DestinationsStringNavType handles how the null is encoded.
        return Direction(
            baseRoute +
                    "?name=" + DestinationsStringNavType.serializeValue(
                "name",
                name
            ) +
                    "&lastName=" + DestinationsStringNavType.serializeValue(
                "lastName",
                lastName
            )
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("name") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            },
            navArgument("lastName") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<CreateProfileArgs>.Content() {
        val dependencyContainer = buildDependencies()
        ProfileSetupPhoneAndEmail(
            navigator = dependencyContainer.require<FenvotorNavigator>(),
            destinationsNavigator = destinationsNavigator
        )
    }

    override fun argsFrom(
        savedStateHandle: SavedStateHandle
    ): CreateProfileArgs {
        return CreateProfileArgs(
            name = DestinationsStringNavType.get(
                savedStateHandle = savedStateHandle,
                key = "name"
            ),
            lastName = DestinationsStringNavType.get(
                savedStateHandle = savedStateHandle,
                key = "lastName"
            )
        )
    }
}
