package com.fenvotor.android.myuhaul

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.FusedLocationShadow
import com.fenvotor.robolectric.MapsShadow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * From the Tools tab: signed-in Dana, standing at the Phoenix store, opens the trip planner card, searches an
 * address (the places look-up answers from the backend stand-in), picks her own vehicle in the vehicle sheet and taps
 * the address's pin on the map: the route preview shows the time and distance the routing stand-in computed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview map's origin marker is a vector drawn into a bitmap
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp",
    shadows = [FusedLocationShadow::class, MapsShadow::class])
class TripPlannerAppTest : AppBoot() {

    @Test
    fun addressAndHerVehicleGiveARoutePreview() {
        danaSavedHerPickup()
        FusedLocationShadow.placeDevice(ApplicationProvider.getApplicationContext(), 33.4790, -112.0735)
        launch("fenvotor://fenvotor/compose/tools")
        signInDana(root())
        click(hasText("Trip planner") and hasClickAction())
        assertTrue(shows("Select vehicle"))

        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("1500 E Apache Blvd, Tempe")
        compose.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
        click(hasText("Tempe, AZ 85281") and hasClickAction()) // the suggestion sets the pin
        assertTrue(await { !has(hasText("Tempe, AZ 85281")) })

        // The vehicle button (lowest on the map) opens the sheet
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index].performClick()
        click(hasText("Select vehicle"))
        click(hasText(VEHICLE) and hasClickAction())

        compose.runOnUiThread { assertTrue(MapsShadow.tapMarker()) } // the pin at 33.4147,-111.9125
        // 10.29 mi apart as the crow flies; the stand-in's road is 1.25 times that (20,701 m) at 25 m/s (828 s)
        assertTrue(shows("Navigate"))
        assertTrue(has(hasText("13 min")) && has(hasText("(12.9 mi)")))
    }

    private fun has(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /** Dana's profile holds her pickup (saved on the site before): signed in to the backend, she adds vehicle 101. */
    private fun danaSavedHerPickup() {
        fun post(path: String, body: String, cookie: String? = null) = (URL(BackendStandIn.baseUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/json")
            cookie?.let { setRequestProperty("Cookie", ".customer_auth=$it") }
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.use { String(it.readBytes()) }
        }
        val auth = post("CustomerService/CustomerAuth/Authenticate", """{"username":"$DANA_EMAIL","password":"Moving#2024"}""")
        post("CustomerService/Customer/Vehicle", """{"vehicleId":101}""", Regex("\"value\":\"([^\"]+)\"").find(auth)!!.groupValues[1])
    }

    private companion object {
        const val VEHICLE = "2019 Ford F-150 XLT"
    }
}
