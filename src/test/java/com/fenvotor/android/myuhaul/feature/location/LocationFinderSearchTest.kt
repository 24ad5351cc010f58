package com.fenvotor.android.myuhaul.feature.location

import android.app.Application
import android.os.Looper
import com.fenvotor.android.myuhaul.core.network.location.LocationServiceImpl
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum
import com.fenvotor.backend.BackendStandIn
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A location search lists the stores near the given place that offer the chosen services, nearest first. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationFinderSearchTest {
    private lateinit var backend: String

    @Before
    fun start() {
        backend = BackendStandIn.start()
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun stop() {
        // The view model's Compose state was written off the main thread: the apply notification it posted runs
        // now, before the looper is reset (a dropped one leaves Compose's UI dispatcher stalled for later tests).
        shadowOf(Looper.getMainLooper()).idle()
        Dispatchers.resetMain()
        BackendStandIn.stop()
    }

    // The location service as the app's network module builds it, pointed at the stand-in by backend.url.
    private fun viewModel() = LocationFinderViewModel(LocationServiceImpl("test-key", backend, OkHttp.create()))

    @Test
    fun searchListsStoresWithTheChosenServicesNearestFirst() = runBlocking {
        val model = viewModel()

        model.getLocations(33.45, -112.07, listOf(AvailableServicesEnum.TRUCKS)).join()
        assertFalse(model.isConnectionFailed.value)
        assertEquals(
            listOf("Moving Center of Central Phoenix", "Glendale Hardware (dealer)", "Moving & Storage of Tempe"),
            model.getLocationList().map { it.name },
        )

        // A new search replaces the list: the dealer has no self storage.
        model.getLocations(33.45, -112.07, listOf(AvailableServicesEnum.SELF_STORAGE)).join()
        assertEquals(listOf("000701", "000702"), model.getLocationList().map { it.entityCode.displayCode })
    }

    @Test
    fun aSingleEntityLinkShowsThatStoreAloneAndSelected() = runBlocking {
        val model = viewModel()
        model.getLocations(33.45, -112.07, listOf(AvailableServicesEnum.TRUCKS)).join()

        model.selectEntity(702).join()
        assertEquals(listOf("Moving & Storage of Tempe"), model.getLocationList().map { it.name })
        assertEquals("000702", model.selectedLocation.value?.entityCode?.displayCode)
    }
}
