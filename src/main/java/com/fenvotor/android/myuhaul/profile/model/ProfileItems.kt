/*
 * Lists the six profile menu entries, each tying a string resource for its title and a drawable
 * resource for its icon to the ProfileRoutes destination it opens.
 */
package com.fenvotor.android.myuhaul.profile.model

import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.fenvotor.android.myuhaul.feature.profile.R

/**
 * Title and icon hold resource IDs, not text or images, so they must be resolved through resources
 * before display; values() returns the entries in the order declared below.
 */
enum class ProfileItems(
    val title: Int,
    val icon: Int,
    val routes: ProfileRoutes,
) {
    CONTACT(
        title = R.string.profile_contact,
        icon = R.drawable.contact,
        routes = ProfileRoutes.Contact,
    ),
    SIGN_IN(
        title = R.string.profile_sign_in_info,
        icon = R.drawable.sign_in,
        routes = ProfileRoutes.SignInInfo,
    ),
    ADDRESSES(
        title = R.string.profile_address,
        icon = R.drawable.addresses,
        routes = ProfileRoutes.Addresses,
    ),
    DRIVERS_LICENSE(
        title = R.string.profile_drivers_license,
        icon = R.drawable.drivers_license,
        routes = ProfileRoutes.DriversLicense,
    ),
    PAYMENT(
        title = R.string.profile_payment,
        icon = R.drawable.payment,
        routes = ProfileRoutes.Payment,
    ),
    VEHICLES(
        title = R.string.profile_vehicles,
        icon = R.drawable.vehicles,
        routes = ProfileRoutes.Vehicles,
    ),
}
