package com.fenvotor.android.myuhaul.coreui

import android.app.Application
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel
import com.fenvotor.backend.BackendStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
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

        // The writes are launched on the IO scope: each check reads the stored preferences afresh until both have landed.
        val repo = wiring.permissionRepo
        suspend fun stored(permission: String) = repo.listenForPermission(permission).first()
        withTimeout(10_000) {
            while (!stored(UhiPermissionRepo.AIRSHIP_NOTIFICATION_PERMISSION) || !stored(UhiPermissionRepo.AIRSHIP_BIOMETRIC_PERMISSION)) delay(20)
        }
    }
}
