package com.fenvotor.android.myuhaul

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import java.time.Duration

/** The home's "Truck" product tile opens the truck reservation page on the localized web base. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class ReservationAppTest {

    /**
     * The empty rule launches nothing; the scenario starts the activity and the rule only finds
     * and drives its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Nullable so stop() still works when the test failed before launching.
     */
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
        // Runs whatever closing and stopping posted to the main looper, so no task is left for the
        // next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first in child order, so the caller's firstNotNullOfOrNull takes the earliest WebView
     * that has loaded a URL.
     */
    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the app until [value] gives non-null, for at most ten seconds. */
    private fun <T> awaitValue(value: () -> T?): T? {
        // 40 rounds of 250 ms looper time make the ten seconds; the 50 ms real sleep gives
        // background threads time to deliver.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.waitForIdle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun truckTileLoadsTheTruckRentalPage() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_MAIN).setClass(context, MainActivity::class.java))
        val truckTile = hasText("Truck") and hasClickAction()
        // The result is ignored: if no tile appears, the click below fails instead.
        awaitValue { compose.onAllNodes(truckTile).fetchSemanticsNodes().firstOrNull() }
        compose.onNode(truckTile).performClick()

        val loaded = awaitValue {
            var url: String? = null
            scenario!!.onActivity { a -> url = webViews(a.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
            url
        }
        // English system language, prod flavour: the "www." subdomain of the app's web host
        assertEquals("https://www.rental.example/Truck-Rentals", loaded)
    }
}

