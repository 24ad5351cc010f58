package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel
import com.fenvotor.robolectric.AppUpdateShadow
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store offers the version the backend calls critical; the app opens on the update dialog, whose button starts the store's immediate update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, shadows = [AppUpdateShadow::class])
class UpdateGateAppTest : AppBoot() {

    @After
    fun storeOffersNothing() {
        AppUpdateShadow.offeredVersionCode = null
    }

    @Test
    fun criticalVersionOpensTheUpdateDialog() {
        AppUpdateShadow.offeredVersionCode = 1402000 // the seed's criticalVersionCode; this build is 1401951
        launch(null)
        assertTrue(shows("Time for an update"))
        compose.onNode(hasText("Update") and hasClickAction()).performClick()
        lateinit var store: FakeAppUpdateManager
        onActivity { store = ViewModelProvider(it)[FenvotorAppUpdateViewModel::class.java].appUpdateManager as FakeAppUpdateManager }
        assertTrue(store.isImmediateFlowVisible)
    }
}
