/*
 * Sends the login feature to the profile-completion screen using the root NavController. It wraps
 * a HomeRoutes.CompleteProfile inside RootRoutes.Home and passes each flag and contact value
 * through unchanged.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginExternalNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes

class LoginExternalNavigatorImpl(
    private val rootNavController: NavController
) : LoginExternalNavigator {

    override fun navigateToCompleteProfile(
        isNameEmpty: Boolean,
        isDriverLicenseEmpty: Boolean,
        isPaymentMethodEmpty: Boolean,
        emailAddress: String?,
        isEmailAddressVerified: Boolean,
        phoneNumber: String?,
        isPhoneNumberVerified: Boolean,
        shouldSetPassword: Boolean,
    ) {
        rootNavController.navigate(
            RootRoutes.Home(
                HomeRoutes.CompleteProfile(
                    isNameEmpty = isNameEmpty,
                    isDriverLicenseEmpty = isDriverLicenseEmpty,
                    isPaymentMethodEmpty = isPaymentMethodEmpty,
                    emailAddress = emailAddress,
                    isEmailAddressVerified = isEmailAddressVerified,
                    phoneNumber = phoneNumber,
                    isPhoneNumberVerified = isPhoneNumberVerified,
                    shouldSetPassword = shouldSetPassword
                )
            )
        ){
            // Without inclusive, the Root entry stays and every entry above it, including the
            // login screens, is popped before the new route is pushed.
            popUpTo(RootRoutes.Root)
            // If the same route is already on top, a repeat call reuses it instead of stacking a
            // copy.
            launchSingleTop = true
        }
    }
}
