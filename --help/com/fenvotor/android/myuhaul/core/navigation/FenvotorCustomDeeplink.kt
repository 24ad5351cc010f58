package com.fenvotor.android.myuhaul.core.navigation

object FenvotorCustomDeeplink {
    /**
     * Every deeplink below shares this scheme, host and path prefix.
     */
    private const val BASE = "fenvotor://fenvotor/compose"

    const val HOME = "$BASE/home_screen"
    const val INBOX = "$BASE/inbox"
    const val TRUCK_SHARE_WEB_PLACEHOLDER = "$BASE/truck_share_web_placeholder"
    const val LOGIN = "$BASE/login"
    const val SUPPORT = "$BASE/support"
    const val LOCATION = "$BASE/location_finder"
    /**
     * {entityCode} is a route argument filled in at navigation time.
     */
    const val LOCATION_SINGLE_ENTITY = "$LOCATION/{entityCode}"
    const val TOOLS = "$BASE/tools"
    const val TRUCK_SHARE = "$BASE/truck_share"
    const val TRUCK_SHARE_NATIVE_PICK_UP = "$BASE/truck_share_native_pick_up"
    const val PAYMENT = "$BASE/payment"
    const val DEMO_TRUCK_SHARE_WEB_PLACEHOLDER = "$BASE/demo_truck_share_web_placeholder"
    const val PROFILE = "$BASE/profile"
    const val SELF_CHECKOUT = "$BASE/self_checkout"
    /**
     * A query on the base path itself, not a sub-route.
     */
    const val NOTIFICATION_PREFERENCES = "$BASE/?shouldShowNotificationPreferences=true"
}
