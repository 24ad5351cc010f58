/*
 * Gives a ProfileNavigator whose overrides all have empty bodies, so every call returns at once
 * with no effect. It can stand in wherever a navigator must be passed but nothing should move. The
 * overrides cover every member declared in ProfileExternalNavigator and ProfileInternalNavigator.
 * The web-navigation members are forwarded to a PreviewWebExternalNavigatorImpl rather than
 * written out here.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.feature.web.navigation.PreviewWebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone

/**
 * Kotlin's "by" delegation creates one PreviewWebExternalNavigatorImpl per instance of this class.
 * Every WebExternalNavigator member not overridden below is forwarded to it.
 */
class PreviewProfileNavigator : ProfileNavigator, WebExternalNavigator by PreviewWebExternalNavigatorImpl() {
    override fun onNavigateToAddVehicle() {
        /* no-op */
    }

    override fun onOpenLoginModalAtProfile(userName: String) {
        /* no-op */
    }

    override fun navigateToEditName() {
        /* no op */
    }

    override fun navigateToAddOrEditPhone(phone: ProfilePhone?) {
        /* no op */
    }

    override fun navigateToAddOrEditEmail(email: ProfileEmail?) {
        /* no op */
    }

    /**
     * Both the address type and the nullable address are ignored, so passing null here is as
     * harmless as passing a value.
     */
    override fun navigateToAddOrEditAddress(type: CustomerAddressType, address: CustomerAddressDTO?) {
        /* no op */
    }

    override fun navigateToChangePassword(route: ResetPasswordRoutes) {
        /* no op */
    }

    override fun navigateToAddOrEditDriverLicense(args: DriverLicenseNavArgs) {
        /* no op */
    }

    override fun navigateToAddOrEditPayment(model: PaymentInfoModel?) {
        /* no op */
    }

    override fun navigateToAddOrEditVehicle(args: VehicleVarArgs?) {
        /* no op */
    }

    override fun navigateToDeleteProfile() {
        /* no op */
    }
    override fun navigateToProfileItem(item: ProfileItems) {
        /* no op */
    }

    override fun navigateToUpdateMilitaryInfo() {
        /* no op */
    }

    /**
     * Navigating up does nothing here, so a screen using this navigator stays where it is.
     */
    override fun onNavigateUp() {
        /* no op */
    }
}
