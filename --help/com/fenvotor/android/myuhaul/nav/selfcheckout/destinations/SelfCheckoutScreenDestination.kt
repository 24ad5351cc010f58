package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutScreen

/**
 * Destination for [SelfCheckoutScreen], taking optional title, address and entity arguments.
 */
object SelfCheckoutScreenDestination : SelfcheckoutTypedDestination<SelfCheckoutNavArgs> {

    override val baseRoute: String = "self_checkout_screen"

    /**
     * The placeholder names must match the argument names and the keys used in invoke and both
     * argsFrom overloads, or the values won't bind.
     */
    override val route: String =
        "$baseRoute?title={title}&address={address}&entity={entity}"

    operator fun invoke(
        title: String? = null,
        address: String? = null,
        entity: String? = null
    ): Direction {
        // Each value goes through the same nav type that parses it back, so the encoding in the
        // direction matches what argsFrom decodes.
        return Direction(
            "$baseRoute?title=${DestinationsStringNavType.serializeValue("title", title)}" +
                    "&address=${DestinationsStringNavType.serializeValue("address", address)}" +
                    "&entity=${DestinationsStringNavType.serializeValue("entity", entity)}"
        )
    }

    override operator fun invoke(navArgs: SelfCheckoutNavArgs): Direction = invoke(
        title = navArgs.title,
        address = navArgs.address,
        entity = navArgs.entity
    )

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("title") {
            type = DestinationsStringNavType
            // Nullable with a null default, so a direction built with no value for this argument
            // still resolves and yields null.
            nullable = true
            defaultValue = null
        },
        navArgument("address") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("entity") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        }
    )

    @Composable
    override fun DestinationScope<SelfCheckoutNavArgs>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        SelfCheckoutScreen(
destinationsNavigator,
navArgs,
dependenciesContainerBuilder.require<FenvotorNavigator>()
        )
    }

    override fun argsFrom(bundle: Bundle?): SelfCheckoutNavArgs {
        return SelfCheckoutNavArgs(
            title = DestinationsStringNavType.safeGet(bundle, "title"),
            address = DestinationsStringNavType.safeGet(bundle, "address"),
            entity = DestinationsStringNavType.safeGet(bundle, "entity")
        )
    }

    /**
     * Reads the same three keys as the Bundle overload; keep the two in step.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SelfCheckoutNavArgs {
        return SelfCheckoutNavArgs(
            title = DestinationsStringNavType.get(savedStateHandle, "title"),
            address = DestinationsStringNavType.get(savedStateHandle, "address"),
            entity = DestinationsStringNavType.get(savedStateHandle, "entity")
        )
    }
}
