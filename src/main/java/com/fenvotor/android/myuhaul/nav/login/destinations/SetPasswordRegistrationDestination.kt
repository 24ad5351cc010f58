/*
 * Defines the navigation destination for the registration screen where a password is set. invoke
 * builds a route from seven optional string values, and argsFrom reads those values back into an
 * OtpNavArgs from either a Bundle or a SavedStateHandle. The host uses the arguments list to parse
 * the route's query parameters. Content shows SetPasswordRegistration, passing it only a
 * navigator. Each key must be spelled the same in route, arguments, invoke and both argsFrom
 * methods, because every lookup is by name.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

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
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistration

object SetPasswordRegistrationDestination : LoginTypedDestination<OtpNavArgs> {
    override val baseRoute: String = "set_password_registration"
    /**
     * Each {name} placeholder must match a navArgument name below. Because they sit in the query
     * part of the route, a link can leave any of them out.
     */
    override val route: String = baseRoute + "?userName={userName}&customerGuid={customerGuid}&password={password}&email={email}&phoneNumber={phoneNumber}&usePhoneOrEmail={usePhoneOrEmail}&otp={otp}"
    /**
     * A getter, so the list is rebuilt on every read. All seven are nullable strings with a null
     * default, so a missing parameter gives a null field rather than a failed match.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("userName") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("customerGuid") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("password") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("email") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("phoneNumber") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("usePhoneOrEmail") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        },
        navArgument("otp") {
            type = DestinationsStringNavType
            nullable = true
            defaultValue = null
        }
    )
    /**
     * Always writes all seven keys in the order used by route, even when the caller passes only
     * one value. Each value is serialized with its argument name so the same nav type can read it
     * back.
     */
    operator fun invoke(
        userName: String? = null,
        customerGuid: String? = null,
        password: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        usePhoneOrEmail: String? = null,
        otp: String? = null,
    ): Direction = Direction(baseRoute + "?userName=${DestinationsStringNavType.serializeValue("userName", userName)}&customerGuid=${DestinationsStringNavType.serializeValue("customerGuid", customerGuid)}&password=${DestinationsStringNavType.serializeValue("password", password)}&email=${DestinationsStringNavType.serializeValue("email", email)}&phoneNumber=${DestinationsStringNavType.serializeValue("phoneNumber", phoneNumber)}&usePhoneOrEmail=${DestinationsStringNavType.serializeValue("usePhoneOrEmail", usePhoneOrEmail)}&otp=${DestinationsStringNavType.serializeValue("otp", otp)}")
    /**
     * Passes the fields by position, so their order must follow the parameter list above. Swapping
     * email and phoneNumber in either place would silently swap the values.
     */
    override operator fun invoke(navArgs: OtpNavArgs): Direction = invoke(navArgs.userName, navArgs.customerGuid, navArgs.password, navArgs.email, navArgs.phoneNumber, navArgs.usePhoneOrEmail, navArgs.otp)

    @Composable
    override fun DestinationScope<OtpNavArgs>.Content() {
        // Taken from the dependencies built for this destination. The OtpNavArgs in this scope are
        // not passed to the screen.
        val navigator: FenvotorNavigator = buildDependencies().require<FenvotorNavigator>()
        SetPasswordRegistration(
            navigator = navigator
        )
    }

    /**
     * The bundle may be null, so the safeGet variant is used for every key.
     */
    override fun argsFrom(bundle: Bundle?): OtpNavArgs = OtpNavArgs(
        userName = DestinationsStringNavType.safeGet(bundle, name = "userName"),
        customerGuid = DestinationsStringNavType.safeGet(bundle, name = "customerGuid"),
        password = DestinationsStringNavType.safeGet(bundle, name = "password"),
        email = DestinationsStringNavType.safeGet(bundle, name = "email"),
        phoneNumber = DestinationsStringNavType.safeGet(bundle, name = "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.safeGet(bundle, name = "usePhoneOrEmail"),
        otp = DestinationsStringNavType.safeGet(bundle, name = "otp")
    )

    /**
     * Reads the same keys as the Bundle version, but from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): OtpNavArgs = OtpNavArgs(
        userName = DestinationsStringNavType.get(savedStateHandle, name = "userName"),
        customerGuid = DestinationsStringNavType.get(savedStateHandle, name = "customerGuid"),
        password = DestinationsStringNavType.get(savedStateHandle, name = "password"),
        email = DestinationsStringNavType.get(savedStateHandle, name = "email"),
        phoneNumber = DestinationsStringNavType.get(savedStateHandle, name = "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.get(savedStateHandle, name = "usePhoneOrEmail"),
        otp = DestinationsStringNavType.get(savedStateHandle, name = "otp")
    )
}
