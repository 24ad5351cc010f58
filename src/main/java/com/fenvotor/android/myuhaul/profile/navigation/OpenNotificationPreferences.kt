package com.fenvotor.android.myuhaul.profile.navigation

import Ol.F_2
import ej.e_2

import com.urbanairship.UAirship

/**
 * Navigation up runs before the component lookup, so the back step has already happened even if
 * the lookup or the g call fails.
 */
suspend fun F_2.openNotificationPreferences(
    profileNavigator: ProfileNavigator
) {
    profileNavigator.onNavigateUp()
    // Leave the current screen, then open the notification preferences.
    val component = UAirship.i().requireComponent(e_2::class.java)
    component.g("notification_preferences")
}
