package com.fenvotor.android.myuhaul.core.navigation

object FenvotorDeeplink {

    private const val BASE = "uhi://fenvotor/compose"

    const val HOME = "$BASE/home_screen"

    const val LOCATION = "$BASE/location_finder"

    const val TOOLS = "$BASE/tools"

    const val SUPPORT = "$BASE/support"

    const val PROFILE = "$BASE/profile"

    const val PAYMENT = "$BASE/payment"

    const val LOGIN = "$BASE/login"

    const val SELF_CHECKOUT = "$BASE/self_checkout"

    /**
     * These three are bare route names, not URIs built from BASE.
     */
    const val DRIVER_LICENSE = "drivers_license_screen"

    const val RESET_PASSWORD_ROUTE = "reset_password_set_password_screen"

    const val SIGN_IN_INFO_ROUTE = "sign_in_info_screen"
}
