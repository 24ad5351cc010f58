package com.fenvotor.android.myuhaul.profile.navigation

import kotlinx.coroutines.CoroutineScope
import com.urbanairship.preferencecenter.PreferenceCenter

import com.urbanairship.UAirship

/**
 * Navigation up runs before the component lookup, so the back step has already happened even if
 * the lookup or the open call fails.
 */
suspend fun CoroutineScope.openNotificationPreferences(
    profileNavigator: ProfileNavigator
) {
    profileNavigator.onNavigateUp()
    // Leave the current screen, then open the notification preferences.
    val component = UAirship.shared().requireComponent(PreferenceCenter::class.java)
    component.open("notification_preferences")
}
