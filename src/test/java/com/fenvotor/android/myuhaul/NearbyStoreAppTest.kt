package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.FusedLocationShadow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone stands at the Phoenix store (000701) and the user allows the app its location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, shadows = [FusedLocationShadow::class], qualifiers = "w411dp-h891dp")
class NearbyStoreAppTest : AppBoot() {

    @Before
    fun atThePhoenixStore() = FusedLocationShadow.placeDevice(ApplicationProvider.getApplicationContext(), 33.4790, -112.0735)

    /** The refill link opens the request for the nearby store; the store gets it and the confirmation shows. */
    @Test
    fun propaneRefillRequestReachesTheStore() {
        launch("fenvotor://?nativeFeature=RequestPropane")
        assertTrue(shows("Moving Center of Central Phoenix"))
        compose.onNode(hasText("Request refill") and hasClickAction()).performClick()
        assertTrue(shows("Refill requested"))
        assertEquals("000701", BackendStandIn.requests().single { it.containsKey("propane") }["propane"].toString().trim('"'))
    }

    /** On signed-in Dana's order home the on-site drawer welcomes her to the store her move starts from. */
    @Test
    fun orderHomeShowsTheOnSiteDrawer() {
        launch(null)
        signInDana(root())
        assertTrue(shows("Welcome to"))
        assertTrue(shows("Moving Center of Central Phoenix"))
    }

    /** Once Dana is signed in, the facility of her storage reservation is fenced and its row written. */
    @Test
    fun storageReservationIsFenced() {
        launch(null)
        signInDana(root())
        lateinit var activity: MainActivity
        onActivity { activity = it }
        val fences = activity.storageGeofenceRepo.storageGeoFenceDao
        assertTrue(await { runBlocking { fences.getGeoFenceEntity("000702") } != null })
        assertEquals(listOf("ST-220045"), runBlocking { fences.getGeoFenceEntity("000702") }!!.contractIds)
    }
}
