package com.fenvotor.android.myuhaul

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.PreferencesMapCompat
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.urbanairship.UAirship
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The opt-in links of marketing messages, each opened from outside, ask for their permission and store the
 * answer in the app's permission store, under the key the app reads (the login screen, the location checks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class AirshipPermissionLinkAppTest : AppBoot() {
    private val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()

    /** What the app's permission data store holds on disk for [key]. */
    private fun stored(key: String): Boolean? = File(app.filesDir, "datastore/permissionPreferences.preferences_pb")
        .takeIf { it.isFile }?.inputStream()?.use { PreferencesMapCompat.readFrom(it).preferencesMap[key]?.boolean }

    private fun open(link: String) = launch(link, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    @Test
    fun optInLinksAskForTheirPermissionAndStoreTheAnswer() {
        val push = open("fenvotor://Airship/enablePush") // Airship is asked to let the user's notifications through
        assertTrue(await(sync = true) { stored(UhiPermissionRepo.AIRSHIP_NOTIFICATION_PERMISSION) == true })
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        push.close()

        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        }
        val biometrics = open("fenvotor://Airship/enableBiometrics")
        assertTrue(shows("Allow fenvotor to use finger id"))
        compose.onNode(hasText("Allow"), useUnmergedTree = true).performClick() // the dialog's first action
        assertTrue(await(sync = true) { stored(UhiPermissionRepo.AIRSHIP_BIOMETRIC_PERMISSION) == true })
        biometrics.close()

        open("fenvotor://Airship/enableLocation")
        var asked: Array<String>? = null
        assertTrue(await { onActivity { asked = shadowOf(it).lastRequestedPermission?.requestedPermissions }; asked != null })
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked!!.toList())
        assertTrue(await(sync = true) { stored(Manifest.permission.ACCESS_FINE_LOCATION) == false }) // not granted yet
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // the user allows it
        onActivity {
            val request = shadowOf(it).lastRequestedPermission
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        assertTrue(await(sync = true) { stored(Manifest.permission.ACCESS_FINE_LOCATION) == true }) // the screen takes the answer
    }

    /** Refusing the location the link asks for takes the user back from the link's blank screen to the home. */
    @Test
    fun refusedLocationLinkGoesBack() {
        open("fenvotor://Airship/enableLocation")
        var asked = false
        assertTrue(await { onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked })
        onActivity {
            val request = shadowOf(it).lastRequestedPermission
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        assertTrue(shows("Sign in"))
    }
}
