/*
 * Renders DriverLicenseScreen on its own under AppTheme, with a UI state the test owns, and
 * records each DriverLicenseIntent the screen emits. The test types notes while Submit is still
 * disabled. It then swaps in a state holding both scanned sides and a selfie, clicks Submit, and
 * expects exactly the notes intent followed by the submit intent.
 */
package com.fenvotor.android.myuhaul.core.component.process

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.ScannedId
import com.fenvotor.android.myuhaul.core.component.process.driverlicense.DriverLicenseIntent
import com.fenvotor.android.myuhaul.core.component.process.driverlicense.DriverLicenseScreen
import com.fenvotor.android.myuhaul.core.component.process.driverlicense.DriverLicenseScreenUiState
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The licence step sends its typed notes, and Submit once both sides and the selfie are in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverLicenseScreenTest {
    /**
     * Not annotated as a rule itself: the chain below wraps it, so it only starts after the
     * activity registration has run.
     */
    private val compose = createComposeRule()

    /**
     * The outer rule runs before the compose rule. createComposeRule launches a ComponentActivity,
     * and with the plain Application configured here that activity is added to the shadow package
     * manager first so it can be resolved.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Runs whatever is still queued on the main looper, so work posted by the composition finishes
     * within this test.
     */
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun notesAndSubmitReachOnIntent() {
        val intents = mutableListOf<DriverLicenseIntent>()
        // Compose snapshot state: reassigning it below recomposes the screen without a second
        // setContent call.
        var state by mutableStateOf(DriverLicenseScreenUiState(showTakingPicBottomSheet = false))
        compose.setContent { AppTheme { DriverLicenseScreen(state, "test-key", { intents += it }) } }

        // With no licence sides and no selfie in the state, Submit starts out disabled.
        compose.onNodeWithText("Submit").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Dent on the tailgate")

        // Setting all three of front, back and selfie is what the test expects to turn Submit on;
        // showTakingPicBottomSheet stays false through copy.
        state = state.copy(
            frontDriverLicense = ScannedId("{}", "front", ScanType.DriverLicenseFront(null)),
            backDriverLicense = ScannedId("{}", "back", ScanType.DriverLicenseBack(null)),
            selfie = "selfie.jpg",
        )
        compose.onNodeWithText("Submit").assertIsEnabled().performClick()
        // Lets the click's handling settle before the recorded intents are compared.
        compose.waitForIdle()

        assertEquals(
            listOf(DriverLicenseIntent.OnExtraNotesTextChanged("Dent on the tailgate"), DriverLicenseIntent.OnSubmitClick),
            intents,
        )
    }
}
