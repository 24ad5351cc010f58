/*
 * Describes the one-time-password destination of the login flow for Compose navigation. It turns
 * an OtpNavArgs into a route string and reads the same seven string fields back when the screen is
 * reached. Callers build a Direction through invoke, which serializes each field into the query
 * placeholders of route, and the navigation library parses those values using the declarations in
 * arguments. Either argsFrom overload then rebuilds OtpNavArgs from a Bundle or a
 * SavedStateHandle. The seven keys are matched only by string, so they must be spelled identically
 * in route, invoke, arguments and both argsFrom methods.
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
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OneTimePasswordScreen

object OneTimePasswordScreenDestination : LoginTypedDestination<OtpNavArgs> {
    /**
     * Shared prefix of the route template and of every built Direction, so the two always begin
     * alike.
     */
    override val baseRoute: String = "one_time_password_screen"

    /**
     * Every argument is a query parameter rather than a path segment, which is what lets each one
     * be left out and fall back to its null default.
     */
    override val route: String = baseRoute +
            "?userName={userName}&customerGuid={customerGuid}&password={password}&email={email}" +
            "&phoneNumber={phoneNumber}&usePhoneOrEmail={usePhoneOrEmail}&otp={otp}"

    /**
     * Typed entry point required by LoginTypedDestination. It only unpacks the fields and forwards
     * them, so a field added to OtpNavArgs must also be passed through here.
     */
    override fun invoke(navArgs: OtpNavArgs): Direction = invoke(
        userName = navArgs.userName,
        customerGuid = navArgs.customerGuid,
        password = navArgs.password,
        email = navArgs.email,
        phoneNumber = navArgs.phoneNumber,
        usePhoneOrEmail = navArgs.usePhoneOrEmail,
        otp = navArgs.otp
    )

    /**
     * Each parameter defaults to null, so invoke(email = "x") still writes all seven keys, and the
     * other six carry DestinationsStringNavType's serialized form of null. The keys appear in the
     * same order as in route.
     */
    operator fun invoke(
        userName: String? = null,
        customerGuid: String? = null,
        password: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        usePhoneOrEmail: String? = null,
        otp: String? = null
    ): Direction = Direction(
        baseRoute +
                "?userName=${DestinationsStringNavType.serializeValue("userName", userName)}" +
                "&customerGuid=${DestinationsStringNavType.serializeValue("customerGuid", customerGuid)}" +
                "&password=${DestinationsStringNavType.serializeValue("password", password)}" +
                "&email=${DestinationsStringNavType.serializeValue("email", email)}" +
                "&phoneNumber=${DestinationsStringNavType.serializeValue("phoneNumber", phoneNumber)}" +
                "&usePhoneOrEmail=${DestinationsStringNavType.serializeValue("usePhoneOrEmail", usePhoneOrEmail)}" +
                "&otp=${DestinationsStringNavType.serializeValue("otp", otp)}"
    )

    /**
     * The navigation library uses these declarations to parse the query values. Because this is a
     * getter, it builds a new list on each read.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("userName") {
                type = DestinationsStringNavType
                // Being nullable with a null default lets the argument be omitted or passed as
                // null.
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
            },
        )

    @Composable
    override fun DestinationScope<OtpNavArgs>.Content() {
        // Only the navigator is handed over; none of the OtpNavArgs fields are passed to the
        // screen from here.
        OneTimePasswordScreen(navigator = destinationsNavigator)
    }

    /**
     * Reads the same seven keys as the SavedStateHandle overload below, with one
     * DestinationsStringNavType call per field. The nullable bundle is passed straight to safeGet.
     */
    override fun argsFrom(bundle: Bundle?): OtpNavArgs = OtpNavArgs(
        userName = DestinationsStringNavType.safeGet(bundle, "userName"),
        customerGuid = DestinationsStringNavType.safeGet(bundle, "customerGuid"),
        password = DestinationsStringNavType.safeGet(bundle, "password"),
        email = DestinationsStringNavType.safeGet(bundle, "email"),
        phoneNumber = DestinationsStringNavType.safeGet(bundle, "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.safeGet(bundle, "usePhoneOrEmail"),
        otp = DestinationsStringNavType.safeGet(bundle, "otp")
    )

    /**
     * Counterpart for code that holds a SavedStateHandle instead of a Bundle. Its keys must match
     * those declared in arguments.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): OtpNavArgs = OtpNavArgs(
        userName = DestinationsStringNavType.get(savedStateHandle, "userName"),
        customerGuid = DestinationsStringNavType.get(savedStateHandle, "customerGuid"),
        password = DestinationsStringNavType.get(savedStateHandle, "password"),
        email = DestinationsStringNavType.get(savedStateHandle, "email"),
        phoneNumber = DestinationsStringNavType.get(savedStateHandle, "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.get(savedStateHandle, "usePhoneOrEmail"),
        otp = DestinationsStringNavType.get(savedStateHandle, "otp")
    )
}
