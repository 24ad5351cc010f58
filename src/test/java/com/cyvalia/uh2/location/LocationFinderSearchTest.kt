package com.cyvalia.uh2.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.MyApplication
import com.cyvalia.uh2.R
import com.cyvalia.uh2.repository.RealmHelper
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.FusedLocationShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** Legacy location finder: the map screen, opened as the dashboard's locations tab opens it, lists the stores near the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, shadows = [FusedLocationShadow::class])
class LocationFinderSearchTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()
    private var screen: ActivityController<MapViewActivity>? = null

    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        assertTrue(RealmHelper.initRealm(app))
    }

    @After fun stop() {
        screen?.pause()?.stop()?.destroy()
        idle()
        BackendStandIn.stop()
    }

    /** The device is in central Phoenix; the customer adds trailers to the preselected trucks and searches: the stores offering them, nearest first. */
    @Test fun searchListsTheNearestStoresOfferingTheServices() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.47; longitude = -112.07; time = System.currentTimeMillis() })
        // The dashboard's locations tab (FenvoTorAppBarActivity) starts the screen with a plain intent.
        screen = Robolectric.buildActivity(MapViewActivity::class.java, Intent(app, MapViewActivity::class.java)).setup()
        val a = screen!!.get()
        idle()
        // No map ever becomes ready here, so the device location comes from the "my location" button.
        a.findViewById<View>(R.id.btn_center_location).performClick()
        idle()

        val menu = a.findViewById<GridView>(R.id.view_menu)
        menu.getChildAt(ServicesEnum.TRAILERS.ordinal).findViewById<View>(R.id.btn_option).performClick()
        a.findViewById<View>(R.id.btn_search).performClick()
        val result = waitFor { a.supportFragmentManager.findFragmentByTag(MapViewActivity.MAP_RESULT_FRAGMENT)?.view }

        assertEquals("Trucks, and Trailers", result.findViewById<TextView>(R.id.txt_service).text.toString())
        val rows = result.findViewById<RecyclerView>(R.id.view_result)
        assertEquals(listOf("Moving Center of Central Phoenix", "Glendale Hardware (dealer)", "Moving & Storage of Tempe"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txt_name).text.toString() })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(200) { what()?.let { return it }; Thread.sleep(50); idle() }
        throw AssertionError("timed out waiting for the screen")
    }
}
