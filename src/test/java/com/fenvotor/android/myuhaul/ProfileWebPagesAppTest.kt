package com.fenvotor.android.myuhaul

import android.content.Intent
import com.urbanairship.UAirship
import com.urbanairship.preferencecenter.PreferenceCenter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification-preferences deep link opens Airship's preference centre and leaves the user on the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class ProfileWebPagesAppTest : AppBoot() {

    @Test
    fun notificationPreferencesLinkOpensThePreferenceCentre() {
        val centre = UAirship.shared().requireComponent(PreferenceCenter::class.java)
        launch("fenvotor://fenvotor/compose/?shouldShowNotificationPreferences=true", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(await { centre.openedPreferenceCenterId == "notification_preferences" })
        assertTrue(shows("Contact")) // back on the profile's rows
    }
}
