package com.fenvotor.android.myuhaul.coreui

import android.app.Application
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel
import com.fenvotor.backend.BackendStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 39: the opt-in links from marketing messages record the push and biometrics permissions the user grants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirshipPermissionDeepLinkTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun optInLinksRecordTheGrantedPermissions() = runBlocking {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val noProfile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UhiProfileRepo::class.java)) { _, m, _ ->
            if (m.name == "getProfile") flowOf(null) else null
        } as UhiProfileRepo
        val airship = AirshipManager(wiring.authRepository, wiring.appState, noProfile, wiring.permissionRepo, wiring.json, wiring.scope)
        val model = AirshipDeepLinkScreenViewModel(airship, wiring.snowplow, wiring.logger, wiring.permissionRepo)

        model.updateNotificationPermission(true)
        model.updateAirshipBiometricsPermission(true)

        val repo = wiring.permissionRepo
        assertEquals(true, repo.listenForPermission(UhiPermissionRepo.AIRSHIP_NOTIFICATION_PERMISSION).first { it })
        assertEquals(true, repo.listenForPermission(UhiPermissionRepo.AIRSHIP_BIOMETRIC_PERMISSION).first { it })
    }
}
