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
import com.fenvotor.backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 33 from the Tools tab: signed-in Dana opens the trip planner card, searches an address (the places
 * look-up answers from the backend stand-in) and finds her own vehicle in the vehicle sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class TripPlannerAppTest : AppBoot() {

    @Test
    fun addressSearchSuggestsThePlaceAndTheVehicleSheetListsHerVehicle() {
        danaSavedHerPickup()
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
        assertTrue(await { has(hasText(VEHICLE) and hasClickAction()) })
    }

    private fun has(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun click(matcher: SemanticsMatcher) {
        assertTrue(await { has(matcher) })
        compose.onAllNodes(matcher).onFirst().performClick()
        compose.mainClock.advanceTimeBy(250) // the tools card delivers its click after the ripple
    }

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
