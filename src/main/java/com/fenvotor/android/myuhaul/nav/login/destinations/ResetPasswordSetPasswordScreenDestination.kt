/*
 * Defines the navigation destination for the reset-password "set password" screen, which carries
 * seven optional string arguments. The operator invoke builds a Direction by adding each argument
 * to the base route as a query parameter, serialized through DestinationsStringNavType. The other
 * invoke unpacks an OtpNavArgs into that call. On arrival, the two argsFrom overloads rebuild
 * OtpNavArgs from a Bundle or a SavedStateHandle using the same keys. Because of this, the names
 * in route, arguments, invoke and both argsFrom must stay identical.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordScreen

object ResetPasswordSetPasswordScreenDestination :
    LoginTypedDestination<OtpNavArgs> {
    /**
     * baseRoute starts both the route pattern and every Direction string that invoke builds, so
     * changing it changes both at once.
     */
    override val baseRoute = "reset_password_set_password_screen"

    /**
     * Each {name} placeholder must match a navArgument name below, since the arguments are filled
     * from the query string by these names.
     */
    override val route =
        "$baseRoute?userName={userName}&customerGuid={customerGuid}&password={password}&email={email}&phoneNumber={phoneNumber}&usePhoneOrEmail={usePhoneOrEmail}&otp={otp}"

    /**
     * This is a getter, so each read builds a new list. All seven arguments are nullable with a
     * null default, so a route that omits any query parameter still matches.
     */
    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("userName") {
                    // Every argument uses the string nav type, matching the String? parameters of
                    // the operator invoke, usePhoneOrEmail included.
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("customerGuid") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("password") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("email") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("phoneNumber") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("usePhoneOrEmail") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
                navArgument("otp") {
                    type =
                        DestinationsStringNavType
                    nullable = true
                    defaultValue = null
                },
            )

    /**
     * The typed entry point copies each OtpNavArgs field into the operator invoke, so both entry
     * points produce the same route text.
     */
    override fun invoke(navArgs: OtpNavArgs) = invoke(
        userName = navArgs.userName,
        customerGuid = navArgs.customerGuid,
        password = navArgs.password,
        email = navArgs.email,
        phoneNumber = navArgs.phoneNumber,
        usePhoneOrEmail = navArgs.usePhoneOrEmail,
        otp = navArgs.otp,
    )

    /**
     * The null defaults let callers name only the fields they have, as in invoke(email = e, otp =
     * o). Every parameter is still written into the route, and the null ones also go through
     * serializeValue.
     */
    operator fun invoke(
        userName: String? = null,
        customerGuid: String? = null,
        password: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        usePhoneOrEmail: String? = null,
        otp: String? = null,
    ): Direction {
        // Query parameters follow the same order as route. Each value passes through
        // serializeValue instead of being inserted raw, so it is written in the form the string
        // nav type reads back.
        return Direction(
            "$baseRoute?userName=${DestinationsStringNavType.serializeValue("userName", userName)}" +
                "&customerGuid=${DestinationsStringNavType.serializeValue("customerGuid", customerGuid)}" +
                "&password=${DestinationsStringNavType.serializeValue("password", password)}" +
                "&email=${DestinationsStringNavType.serializeValue("email", email)}" +
                "&phoneNumber=${DestinationsStringNavType.serializeValue("phoneNumber", phoneNumber)}" +
                "&usePhoneOrEmail=${DestinationsStringNavType.serializeValue("usePhoneOrEmail", usePhoneOrEmail)}" +
                "&otp=${DestinationsStringNavType.serializeValue("otp", otp)}",
        )
    }

    /**
     * The scope provides OtpNavArgs, but only destinationsNavigator is passed on, so the screen
     * receives no arguments from this call.
     */
    @Composable
    override fun DestinationScope<OtpNavArgs>.Content() {
        ResetPasswordSetPasswordScreen(destinationsNavigator)
    }

    /**
     * Rebuilds the arguments from the navigation Bundle by reading each key with safeGet. Each key
     * must match a name declared in arguments.
     */
    override fun argsFrom(bundle: Bundle?) = OtpNavArgs(
        userName = DestinationsStringNavType.safeGet(bundle, "userName"),
        customerGuid = DestinationsStringNavType.safeGet(
            bundle,
            "customerGuid"
        ),
        password = DestinationsStringNavType.safeGet(bundle, "password"),
        email = DestinationsStringNavType.safeGet(bundle, "email"),
        phoneNumber = DestinationsStringNavType.safeGet(
            bundle,
            "phoneNumber"
        ),
        usePhoneOrEmail = DestinationsStringNavType.safeGet(
            bundle,
            "usePhoneOrEmail"
        ),
        otp = DestinationsStringNavType.safeGet(bundle, "otp"),
    )

    /**
     * Does the same rebuild from a SavedStateHandle, using get instead of safeGet, with the same
     * seven keys.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = OtpNavArgs(
        userName = DestinationsStringNavType.get(
            savedStateHandle,
            "userName"
        ),
        customerGuid = DestinationsStringNavType.get(
            savedStateHandle, "customerGuid"
        ),
        password = DestinationsStringNavType.get(savedStateHandle, "password"),
        email = DestinationsStringNavType.get(savedStateHandle, "email"),
        phoneNumber = DestinationsStringNavType.get(
            savedStateHandle, "phoneNumber"
        ),
        usePhoneOrEmail = DestinationsStringNavType.get(
            savedStateHandle, "usePhoneOrEmail"
        ),
        otp = DestinationsStringNavType.get(savedStateHandle, "otp"),
    )
}
