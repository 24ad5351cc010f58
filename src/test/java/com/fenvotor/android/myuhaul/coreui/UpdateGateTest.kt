/*
 * Checks that a critical version from the feature toggles, together with an update that
 * FakeAppUpdateManager reports as available, marks the update as critical. Reading
 * wiring.featureManager here is what builds the lazy FeatureManager.
 */
package com.fenvotor.android.myuhaul.coreui

import android.app.Application
import com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel
import com.fenvotor.backend.BackendStandIn
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The critical version code the toggle service holds, above the installed build and offered by Play, forces the update (the maintenance screen: MaintenanceAppTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateGateTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun criticalVersionOnTheServerForcesTheUpdate() {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        // The fake reports 1402001 as the available version code, and the assertion below requires
        // at least 1402000.
        val play = FakeAppUpdateManager(wiring.context).apply { setUpdateAvailable(1402001) }
        val update = FenvotorAppUpdateViewModel(wiring.featureManager, wiring.buildConfig, play, wiring.logger)

        wiring.await { update.fenvotorUpdateInfo.value.isCritical }
        assertTrue(update.fenvotorUpdateInfo.value.updateInfo!!.availableVersionCode() >= 1402000)
    }
}
