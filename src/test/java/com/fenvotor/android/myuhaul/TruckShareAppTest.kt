package com.fenvotor.android.myuhaul

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.CameraShadow
import com.fenvotor.robolectric.FusedLocationShadow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import java.time.Duration

/**
 * Dana, signed in with a truck-share (U-Move) order, opens the truck-share pick-up link; the landing offers
 * to check in for that order, and its first step (the selfie) shows the order's pick-up store; the photo she takes
 * (the camera stand-in's frame) is confirmed and the licence step follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, shadows = [FusedLocationShadow::class, CameraShadow::class])
class TruckShareAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun backend() {
        BackendStandIn.start()
        AndroidKeyStoreStandIn.install()
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        scenario?.close()
        BackendStandIn.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(intent: Intent): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
            .also { scenario = it }

    /** Runs the app until [done] holds, for at most ten seconds. */
    private fun await(done: () -> Boolean): Boolean {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun shows(text: String) = await {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun deepLinkOffersCheckInForTheActiveOrder() {
        // Dana signs in with a code on the running app; the phone stands next to the Phoenix store
        FusedLocationShadow.placeDevice(ApplicationProvider.getApplicationContext(), 33.4790, -112.0735)
        lateinit var auth: AuthRepository
        launch(Intent(Intent.ACTION_MAIN)).onActivity {
            auth = ViewModelProvider(it)[RootNavHostViewModel::class.java].authRepository
        }
        CoroutineScope(Dispatchers.IO).launch {
            auth.sendSignInCode(GUID, EMAIL)
            auth.verifySignInCode(GUID, EMAIL, BackendStandIn.sentCode(EMAIL)!!)
        }
        assertTrue(await { auth.authState.value is AuthState.LoggedIn })
        scenario!!.close()

        launch(Intent(Intent.ACTION_VIEW, Uri.parse(LINK)))
        // The landing's active-order form: a Continue button (the no-location form offers a reservation instead)
        assertTrue(shows("Continue"))
        compose.onNode(hasText("Continue") and hasClickAction()).performClick()
        // Selfie step, headed by the order's pick-up store (from 000701)
        assertTrue(shows("2727 N Central Ave, Phoenix"))
        // She takes the selfie (camera allowed) and confirms it: the licence step asks for the front of her licence
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        compose.onNode(hasText("Take photo") and hasClickAction()).performClick()
        assertTrue(shows("Take Photo"))
        compose.onNode(hasText("Take Photo") and hasClickAction()).performClick()
        assertTrue(shows("Confirm and continue"))
        compose.onNode(hasText("Confirm and continue") and hasClickAction()).performClick()
        assertTrue(shows("Scan front"))
    }

    private companion object {
        const val LINK = "fenvotor://fenvotor/compose/truck_share_native_pick_up"
        const val GUID = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
        const val EMAIL = "dana.reyes@example.com"
    }
}

