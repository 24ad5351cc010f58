/*
 * Drives the navigation library's Navigator under Robolectric. Setup grants fine location, seeds a
 * last known GPS fix, accepts the terms dialog and waits on the main looper for the navigator.
 * Each test then passes stops to navigateToLocations, collects UhiNavigationIntent events from the
 * arrival and time-or-distance listeners, and advances the main looper's clock so simulated
 * driving moves on. The lateinit navigator is the state the tests share, and every test relies on
 * setup having assigned it.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.userinterface.util.navigateToLocations
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Turn-by-turn: the kit's navigator wrapper routes through two stops and its listeners report progress. */
@RunWith(RobolectricTestRunner::class)
class MapNavigationTest {
    private lateinit var navigator: Navigator

    @Before
    fun navigatorAfterTheTermsAreAccepted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission and a last known fix are set before getNavigator is called, so a starting
        // position already exists when routes are requested.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.4484; longitude = -112.074 }
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationApi.showTermsAndConditionsDialog(activity, "myUhaul") {}
        // Pressing the dialog's positive button accepts the terms, and getNavigator is called only
        // after that.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        NavigationApi.getNavigator(app, object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(navigator: Navigator) {
                this@MapNavigationTest.navigator = navigator
            }

            // Any error fails setup at once, instead of leaving navigator unset and failing each
            // test on an uninitialized lateinit.
            override fun onError(errorCode: Int) = throw AssertionError("navigator refused: $errorCode")
        })
        // Draining the main looper lets onNavigatorReady run, so navigator is assigned before a
        // test body starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun guidanceReachesEachStopAndReportsTheDistanceLeft() {
        val intents = mutableListOf<UhiNavigationIntent>()
        getArrivalListener(navigator) { intents += it }
        getRemainingTimeOrDistanceChangedListener(navigator) { intents += it }

        // Two stops 0.01 degrees (about 1.1 km) apart, due north; simulated driving at five times speed.
        val stops = listOf(LatLng(33.4584, -112.074), LatLng(33.4684, -112.074))
        navigator.navigateToLocations(stops, routeToken = "token", onDispose = { false }, enableSimulateDriving = true)
        // Advances the main looper's clock by two minutes, so simulated driving can cover both
        // legs before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        val distances = intents.filterIsInstance<UhiNavigationIntent.TimeOrDistanceChanged>()
            .map { it.timeAndDistances.first().meters }
        // Reported as the truck closes on the first stop (every 100 m at least), then again for the second leg.
        assertTrue("reports $distances", distances[0] in 1000..1112 && distances[1] < distances[0] && distances.size >= 10)
        // The expected order has false for the first stop and true for the second, which is the
        // last one.
        assertEquals(
            listOf(UhiNavigationIntent.OnArrival(false), UhiNavigationIntent.OnArrival(true)),
            intents.filterIsInstance<UhiNavigationIntent.OnArrival>()
        )
        assertFalse(navigator.isGuidanceRunning)
    }

    @Test
    fun aRouteThatArrivesAfterTheScreenIsGoneStartsNoGuidance() {
        // An onDispose that returns true stands for a screen that is already gone when the route
        // arrives, so guidance must stay off.
        navigator.navigateToLocations(listOf(LatLng(33.4584, -112.074)), routeToken = "token", onDispose = { true })
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(navigator.isGuidanceRunning)
    }
}
