package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Maintenance screen: with the feature-toggle service answering 503 from before the start, the app shows
 * "Technical difficulties"; once the service answers again, Try again takes the screen away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class MaintenanceAppTest : AppBoot() {

    @After
    fun serviceBack() {
        System.clearProperty("backend.toggles.status")
    }

    @Test
    fun toggleServiceAnsweringServerErrorsShowsTechnicalDifficulties() {
        System.setProperty("backend.toggles.status", "503")
        launch(null)
        assertTrue(shows("Technical difficulties"))

        System.clearProperty("backend.toggles.status")
        compose.onNode(hasText("Try again") and hasClickAction()).performClick()
        assertTrue(await { compose.onAllNodes(hasText("Technical difficulties"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() })
    }
}
