/*
 * Declares the login navigation graph reached by the route "login". It opens on the login screen
 * and finds each of its twelve screens by route string.
 */
package com.fenvotor.android.myuhaul.nav.login

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.login.destinations.AddDriverLicenseBaseScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.AddNameAndLastNameScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.AddPaymentMethodBaseScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.LoginScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.OneTimePasswordScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.OtpAfterLoginScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupCreatePasswordDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupPhoneAndEmailDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordEmailOrMobileScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordOtpScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordSetPasswordScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.SetPasswordRegistrationDestination

object LoginNavGraph : NavGraphSpec {
    override val route: String = "login"

    /**
     * Opening the "login" graph shows LoginScreenDestination first. It is also listed in the map
     * below, so its route resolves like any other screen's.
     */
    override val startRoute: Route = LoginScreenDestination

    /**
     * associateBy keys each destination by its own route, so a lookup by route string returns the
     * spec to render. If two destinations shared a route, the later one in the list would replace
     * the earlier one with no error. A screen missing from this list cannot be found by route in
     * this map.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
        LoginScreenDestination,
        AddNameAndLastNameScreenDestination,
        AddPaymentMethodBaseScreenDestination,
        AddDriverLicenseBaseScreenDestination,
        OneTimePasswordScreenDestination,
        OtpAfterLoginScreenDestination,
        ProfileSetupCreatePasswordDestination,
        ProfileSetupPhoneAndEmailDestination,
        SetPasswordRegistrationDestination,
        ResetPasswordEmailOrMobileScreenDestination,
        ResetPasswordOtpScreenDestination,
        ResetPasswordSetPasswordScreenDestination,
    ).associateBy { it.route }
}
