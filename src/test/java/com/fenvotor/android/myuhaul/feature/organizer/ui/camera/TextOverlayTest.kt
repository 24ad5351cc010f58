/*
 * Composes TextOverlay with two recognised text blocks, taps the root at one point, and checks
 * which block texts the callback collected. The outer rule registers ComponentActivity in
 * Robolectric's package manager before the compose rule starts, since that rule hosts its content
 * in that activity.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

import android.app.Application
import android.content.ComponentName
import android.graphics.Rect
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Text scanner (belongings name): tapping a recognised block hands that block's text on, and only that one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextOverlayTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun tappingABlockReportsItsText() {
        val scanned = mutableListOf<String>()
        compose.setContent {
            TextOverlay(
                { scanned += it },
                persistentListOf("Lamp" to Rect(0, 0, 100, 50), "Chair" to Rect(0, 200, 100, 250)),
            )
        }
        // The point (50, 225) lies inside Chair's rectangle, x 0 to 100 and y 200 to 250, and
        // below Lamp's, which ends at y 50, so only Chair may be reported.
        compose.onRoot().performTouchInput { click(Offset(50f, 225f)) }
        compose.waitForIdle()
        // A one-entry list also shows that the single tap was reported exactly once.
        assertEquals(listOf("Chair"), scanned)
    }
}
