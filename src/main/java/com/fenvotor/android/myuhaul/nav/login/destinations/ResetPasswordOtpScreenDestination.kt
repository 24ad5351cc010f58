/*
 * Declares the navigation destination for the reset-password OTP screen, which carries seven
 * optional string arguments. Callers build a Direction with either invoke overload, which writes
 * each value into a query-style route. The navigation library matches that route against the
 * placeholder pattern and the declared arguments. The destination then rebuilds OtpNavArgs from a
 * Bundle or a SavedStateHandle using the same seven keys. Every step looks values up by name, so a
 * key renamed in only one place would no longer be found.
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
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpScreen

object ResetPasswordOtpScreenDestination :
    LoginTypedDestination<OtpNavArgs> {
    /**
     * Both the route pattern and each Direction built by invoke start with this prefix, which is
     * what lets a built route match the pattern.
     */
    override val baseRoute: String = "reset_password_otp_screen"

    /**
     * All seven placeholders are query parameters rather than path segments, so any of them may be
     * left out and then takes the null default declared in arguments.
     */
    override val route: String = baseRoute +
        "?userName={userName}&customerGuid={customerGuid}&password={password}" +
        "&email={email}&phoneNumber={phoneNumber}&usePhoneOrEmail={usePhoneOrEmail}" +
        "&otp={otp}"

    operator fun invoke(
        userName: String? = null,
        customerGuid: String? = null,
        password: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        usePhoneOrEmail: String? = null,
        otp: String? = null
    ): Direction = Direction(
        route = baseRoute + 
        "?userName=" + DestinationsStringNavType.serializeValue("userName", userName) +
        "&customerGuid=" + DestinationsStringNavType.serializeValue("customerGuid", customerGuid) +
        "&password=" + DestinationsStringNavType.serializeValue("password", password) +
        "&email=" + DestinationsStringNavType.serializeValue("email", email) +
        "&phoneNumber=" + DestinationsStringNavType.serializeValue("phoneNumber", phoneNumber) +
        "&usePhoneOrEmail=" + DestinationsStringNavType.serializeValue("usePhoneOrEmail", usePhoneOrEmail) +
        "&otp=" + DestinationsStringNavType.serializeValue("otp", otp),
    )

    /**
     * The positional order here must follow the parameter list above. All seven are String?, so
     * swapping two would compile and quietly store one value under another key.
     */
    override operator fun invoke(
        navArgs: OtpNavArgs
    ): Direction = invoke(
        navArgs.userName,
        navArgs.customerGuid,
        navArgs.password,
        navArgs.email,
        navArgs.phoneNumber,
        navArgs.usePhoneOrEmail,
        navArgs.otp,
    )

    /**
     * This getter builds a new list on each access. Each entry is nullable with a null default,
     * matching the optional query parameters in route.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(navArgument("userName") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("customerGuid") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("password") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("email") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("phoneNumber") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("usePhoneOrEmail") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }, navArgument("otp") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            })

    /**
     * Only the two navigators are passed to the screen here, not the navigation arguments.
     */
    @Composable
    override fun DestinationScope<OtpNavArgs>.Content() {
            // require fails at composition if no FenvotorNavigator was provided through the
            // dependency builder.
            ResetPasswordOtpScreen(
            fenvotorNavigator = buildDependencies().require<FenvotorNavigator>(),
            navigator = destinationsNavigator,
        )
    }

    /**
     * The bundle may be null, and it is passed unchanged to safeGet for each key, so any value not
     * found comes back as null in OtpNavArgs.
     */
    override fun argsFrom(bundle: Bundle?) = OtpNavArgs(
        userName = DestinationsStringNavType.safeGet(bundle, "userName"),
        customerGuid = DestinationsStringNavType.safeGet(bundle, "customerGuid"),
        password = DestinationsStringNavType.safeGet(bundle, "password"),
        email = DestinationsStringNavType.safeGet(bundle, "email"),
        phoneNumber = DestinationsStringNavType.safeGet(bundle, "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.safeGet(bundle, "usePhoneOrEmail"),
        otp = DestinationsStringNavType.safeGet(bundle, "otp")
    )

    /**
     * This uses the same keys as the Bundle version, for callers that hold a SavedStateHandle
     * instead of a Bundle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = OtpNavArgs(
        userName = DestinationsStringNavType.get(savedStateHandle, "userName"),
        customerGuid = DestinationsStringNavType.get(savedStateHandle, "customerGuid"),
        password = DestinationsStringNavType.get(savedStateHandle, "password"),
        email = DestinationsStringNavType.get(savedStateHandle, "email"),
        phoneNumber = DestinationsStringNavType.get(savedStateHandle, "phoneNumber"),
        usePhoneOrEmail = DestinationsStringNavType.get(savedStateHandle, "usePhoneOrEmail"),
        otp = DestinationsStringNavType.get(savedStateHandle, "otp")
    )
}
