/*
 * Turns profile navigation requests into calls on one NavController, building typed ProfileRoutes
 * (or a given ResetPasswordRoutes) destination and passing a NavOptionsBuilder lambda from the
 * companion. Model arguments such as email, phone, vehicle, address, payment and license are
 * JSON-encoded with kotlinx.serialization into string route fields, so each destination must
 * decode them with the matching serializer. Most destinations only set launchSingleTop, while
 * profile items and delete profile first pop back to ProfileRoutes.Main.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds no state of its own beyond the controller, so every call acts on that controller's current
 * back stack.
 */
class ProfileInternalNavigatorImpl(
    private val profileNavController: NavController,
) : ProfileInternalNavigator {
    override fun onNavigateUp() {
        profileNavController.safeNavigateUp()
    }

    override fun navigateToProfileItem(item: ProfileItems) {
        // popUpTo without inclusive keeps Main on the stack, so opening one item after another
        // leaves Main plus the newest item, and back returns to Main.
        profileNavController.navigate(item.routes, profileItemOptions())
    }

    override fun navigateToAddOrEditEmail(email: ProfileEmail?) {
        profileNavController.navigate(
            ProfileRoutes.Contact.AddOrEditEmail(
                emailInString = email?.let {
                    Json.encodeToString(email)
                },
            ),
            addOrEditEmailOptions(),
        )
    }

    override fun navigateToAddOrEditPhone(phone: ProfilePhone?) {
        profileNavController.navigate(
            ProfileRoutes.Contact.AddOrEditPhone(
                phoneInString = phone?.let {
                    Json.encodeToString(phone)
                },
            ),
            addOrEditPhoneOptions(),
        )
    }

    override fun navigateToAddOrEditVehicle(args: VehicleVarArgs?) {
        profileNavController.navigate(
            ProfileRoutes.Vehicles.AddOrEdit(
                vehicleVarArgsInString = args?.let { Json.encodeToString<VehicleVarArgs>(it) },
            ),
            addOrEditVehicleOptions(),
        )
    }

    override fun navigateToEditName() {
        profileNavController.navigate(ProfileRoutes.Contact.EditName, editNameOptions())
    }

    override fun navigateToUpdateMilitaryInfo() {
        profileNavController.navigate(ProfileRoutes.MilitaryInfo.Update, updateMilitaryInfoOptions())
    }

    override fun navigateToAddOrEditAddress(type: CustomerAddressType, address: CustomerAddressDTO?) {
        profileNavController.navigate(
            ProfileRoutes.Addresses.AddOrEdit(
                addressTypeOrdinal = type.ordinal,
                addressInString = address?.let {
                    // The serializer is named explicitly, so the JSON shape is that of
                    // CustomerAddressDTO.serializer().
                    Json.encodeToString(
                        serializer = CustomerAddressDTO.serializer(),
                        value = it,
                    )
                },
            ),
            addOrEditAddressOptions(),
        )
    }

    override fun navigateToChangePassword(route: ResetPasswordRoutes) {
        // The route object comes from the caller, so this navigator only adds the single-top
        // option.
        profileNavController.navigate(route, changePasswordOptions())
    }

    override fun navigateToAddOrEditPayment(model: PaymentInfoModel?) {
        profileNavController.navigate(
            ProfileRoutes.Payment.AddOrEdit(
                paymentInfoModelInString = Json.encodeToString(model),
            ),
            addOrEditPaymentOptions(),
        )
    }

    override fun navigateToAddOrEditDriverLicense(args: DriverLicenseNavArgs) {
        val licenseRoute = ProfileRoutes.DriversLicense.AddOrEdit(Json.encodeToString(args))
        // No options builder is passed here, so launchSingleTop is not set and repeated calls can
        // stack more than one license screen.
        profileNavController.navigate(licenseRoute)
    }

    override fun navigateToDeleteProfile() {
        profileNavController.navigate(ProfileRoutes.DeleteProfile, deleteProfileOptions())
    }

    /**
     * Each helper returns a new NavOptionsBuilder lambda that navigate applies when it builds the
     * NavOptions for that call.
     */
    companion object {
        private fun deleteProfileOptions(): NavOptionsBuilder.() -> Unit = {
            popUpTo(ProfileRoutes.Main)
            launchSingleTop = true
        }

        private fun changePasswordOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun updateMilitaryInfoOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun editNameOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun addOrEditPaymentOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun addOrEditAddressOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun addOrEditVehicleOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun profileItemOptions(): NavOptionsBuilder.() -> Unit = {
            popUpTo(ProfileRoutes.Main)
            launchSingleTop = true
        }

        private fun addOrEditEmailOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }

        private fun addOrEditPhoneOptions(): NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }
    }
}
