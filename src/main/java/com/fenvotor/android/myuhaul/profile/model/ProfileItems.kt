package com.fenvotor.android.myuhaul.profile.model

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressesScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.ContactScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.DriversLicenseScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.PaymentScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.SignInInfoScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.VehiclesScreenDestination

/**
 * Each entry pairs a string resource id and a drawable resource id with the screen it opens. Both
 * ids must be resolved through Android resources. entries and values() return constants in
 * declaration order, so moving one also moves it in any list built from them.
 */
enum class ProfileItems(
    val title: Int,
    val icon: Int,
    val direction: DirectionDestinationSpec,
) {
    CONTACT(
        title = R.string.profile_contact,
        icon = R.drawable.contact,
        direction = ContactScreenDestination,
    ),
    SIGN_IN(
        title = R.string.profile_sign_in_info,
        icon = R.drawable.sign_in,
        direction = SignInInfoScreenDestination,
    ),
    ADDRESSES(
        title = R.string.profile_address,
        icon = R.drawable.addresses,
        direction = AddressesScreenDestination,
    ),
    DRIVERS_LICENSE(
        title = R.string.profile_drivers_license,
        icon = R.drawable.drivers_license,
        direction = DriversLicenseScreenDestination,
    ),
    PAYMENT(
        title = R.string.profile_payment,
        icon = R.drawable.payment,
        direction = PaymentScreenDestination,
    ),
    VEHICLES(
        title = R.string.profile_vehicles,
        icon = R.drawable.vehicles,
        direction = VehiclesScreenDestination,
    ),
}
