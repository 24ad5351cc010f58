/*
 * Defines the navigation destination for the one-time-password screen shown after login. It takes
 * seven optional string arguments. The operator invoke writes them into a query-style route
 * string. The two argsFrom overloads read them back into OtpNavArgs from either a Bundle or a
 * SavedStateHandle. Content then renders OtpAfterLoginScreen with the destinations navigator and a
 * FenvotorNavigator. The keys in the route template, argsFrom, invoke and arguments must all stay
 * identical, or values silently come back missing.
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
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginScreen

object OtpAfterLoginScreenDestination : LoginTypedDestination<OtpNavArgs> {
	override val baseRoute = "otp_after_login_screen"

	/**
	 * Every placeholder sits in the query part, so each one is optional. Its name must match a
	 * navArgument key below.
	 */
	override val route = "$baseRoute?userName={userName}&customerGuid={customerGuid}&password={password}&email={email}&phoneNumber={phoneNumber}&usePhoneOrEmail={usePhoneOrEmail}&otp={otp}"

	/**
	 * Arguments are passed positionally, so their order must follow the OtpNavArgs constructor
	 * exactly. Swapping two lines would put, for example, the email into the password field
	 * without any compile error.
	 */
	override fun argsFrom(bundle: Bundle?): OtpNavArgs {
		return OtpNavArgs(
			DestinationsStringNavType.safeGet(bundle, "userName"),
			DestinationsStringNavType.safeGet(bundle, "customerGuid"),
			DestinationsStringNavType.safeGet(bundle, "password"),
			DestinationsStringNavType.safeGet(bundle, "email"),
			DestinationsStringNavType.safeGet(bundle, "phoneNumber"),
			DestinationsStringNavType.safeGet(bundle, "usePhoneOrEmail"),
			DestinationsStringNavType.safeGet(bundle, "otp")
		)
	}

	/**
	 * This mirrors the Bundle overload with the same positional order. It reads from the saved
	 * state handle instead, so both paths must be edited together.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): OtpNavArgs {
		return OtpNavArgs(
			DestinationsStringNavType.get(savedStateHandle, "userName"),
			DestinationsStringNavType.get(savedStateHandle, "customerGuid"),
			DestinationsStringNavType.get(savedStateHandle, "password"),
			DestinationsStringNavType.get(savedStateHandle, "email"),
			DestinationsStringNavType.get(savedStateHandle, "phoneNumber"),
			DestinationsStringNavType.get(savedStateHandle, "usePhoneOrEmail"),
			DestinationsStringNavType.get(savedStateHandle, "otp")
		)
	}

	/**
	 * This rebuilds a Direction from an existing args object by forwarding each field by name to
	 * the operator invoke below.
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
	 * Every parameter defaults to null, so a caller may pass only the fields it has. Each value is
	 * serialized under its own key, and all seven keys are always written into the route in the
	 * template's order.
	 */
	operator fun invoke(
		userName: String? = null,
		customerGuid: String? = null,
		password: String? = null,
		email: String? = null,
		phoneNumber: String? = null,
		usePhoneOrEmail: String? = null,
		otp: String? = null,
	) : Direction = Direction(
	"$baseRoute?" +
			"userName=${DestinationsStringNavType.serializeValue("userName", userName)}&" +
			"customerGuid=${DestinationsStringNavType.serializeValue("customerGuid", customerGuid)}&" +
			"password=${DestinationsStringNavType.serializeValue("password", password)}&" +
			"email=${DestinationsStringNavType.serializeValue("email", email)}&" +
			"phoneNumber=${DestinationsStringNavType.serializeValue("phoneNumber", phoneNumber)}&" +
			"usePhoneOrEmail=${DestinationsStringNavType.serializeValue("usePhoneOrEmail", usePhoneOrEmail)}&" +
			"otp=${DestinationsStringNavType.serializeValue("otp", otp)}"
	)

	/**
	 * The getter builds a new list on every access. Marking all seven as nullable with a null
	 * default lets a route that omits any key still match this destination.
	 */
	override val arguments: List<NamedNavArgument> get() = listOf(
			navArgument("userName") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("customerGuid") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("password") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("email") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("phoneNumber") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("usePhoneOrEmail") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null},
navArgument("otp") {
			type = DestinationsStringNavType
nullable = true
defaultValue = null}
	)

	@Composable
	override fun DestinationScope<OtpNavArgs>.Content() {
		// Dependencies are built on each composition, and Content requires a FenvotorNavigator to be
		// among them.
		val dependencyContainer = buildDependencies()
		// The screen receives two separate navigators: destinationsNavigator from the scope, and
		// the FenvotorNavigator resolved from the dependency container.
		OtpAfterLoginScreen(
			destinationsNavigator,
			dependencyContainer.require<FenvotorNavigator>(),
		)
	}
}
