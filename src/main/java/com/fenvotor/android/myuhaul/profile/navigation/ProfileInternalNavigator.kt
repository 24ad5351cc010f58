/*
 * Declares the navigation calls that stay inside the profile feature. These cover going back, the
 * name, phone, email, address, password, driver license, payment, vehicle, deletion, military info
 * and generic item screens. The phone, email, address, payment and vehicle targets take a nullable
 * argument. The driver-license and password targets require non-null arguments.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone

interface ProfileInternalNavigator {
    fun onNavigateUp()
    fun navigateToEditName()
    fun navigateToAddOrEditPhone(phone: ProfilePhone?)
    fun navigateToAddOrEditEmail(email: ProfileEmail?)
    /**
     * The address may be null, but its CustomerAddressType is always required.
     */
    fun navigateToAddOrEditAddress(type: CustomerAddressType, address: CustomerAddressDTO?)
    fun navigateToChangePassword(route: ResetPasswordRoutes)
    fun navigateToAddOrEditDriverLicense(args: DriverLicenseNavArgs)
    fun navigateToAddOrEditPayment(model: PaymentInfoModel?)
    fun navigateToAddOrEditVehicle(args: VehicleVarArgs?)
    fun navigateToDeleteProfile()
    /**
     * Takes a ProfileItems value instead of a dedicated method, unlike the targets above.
     */
    fun navigateToProfileItem(item: ProfileItems)
    fun navigateToUpdateMilitaryInfo()
}
