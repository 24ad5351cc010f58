/*
 * Lists the profile-area web paths that should open in the app. Each entry gives HttpsDeepLink a
 * featureName and a basePath. The companion gathers the deep links built from every entry into one
 * list for the navigation host.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import androidx.navigation.NavDeepLink
import com.fenvotor.android.myuhaul.core.navigation.HttpsDeepLink
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain

enum class ProfileHttpsDeepLink(
    override val featureName: String,
    override val basePath: String
) : HttpsDeepLink {
    PROFILE(
        featureName = "Profile",
        basePath = "rentals.example/Account/Profile/"
    ),
    ADDRESS(
        featureName = "Address",
        basePath = "rentals.example/Account/Address/"
    ),
    CONTACT_INFO(
        featureName = "Contact Information",
        basePath = "rentals.example/Account/ContactInformation/"
    ),
    SIGN_IN_INFO(
        featureName = "Sign In Information",
        basePath = "rentals.example/Account/LoginInformation/"
    ),
    DRIVER_LICENSE(
        featureName = "Driver License",
        basePath = "rentals.example/Account/DriverLicense/"
    ),
    PAYMENT(
        featureName = "Payment",
        basePath = "rentals.example/Account/PaymentInformation/"
    ),
    VEHICLE(
        featureName = "Vehicle",
        basePath = "rentals.example/Account/VehicleDrivers/"
    );

    companion object {
        /**
         * Each entry's deepLinksWithSubDomain yields a list. flatten joins those lists in
         * declaration order, from PROFILE to VEHICLE. The list is built once, when the companion
         * object is first used.
         */
        val allHttpsDeepLinksToNavHost: List<NavDeepLink> =
            entries.map { it.deepLinksWithSubDomain }.flatten()
    }
}
