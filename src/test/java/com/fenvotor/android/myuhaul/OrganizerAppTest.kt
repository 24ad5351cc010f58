package com.fenvotor.android.myuhaul

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.CameraShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import java.time.Duration

/** From the start: tools hub, My belongings, Add Item, Belongings, the name's text scanner opens, the item editor saves, the organizer lists the item. */
@OptIn(ExperimentalRoomApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp") // a phone: the default 320x470 leaves the empty list's button under the bottom bar
class OrganizerAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun backend() {
        BackendStandIn.start()
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Application>()
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context, (context as FenvotorApplication).workManagerConfiguration)
        // The organizer database enables multi-instance invalidation: Room binds its invalidation service.
        val intent = Intent(context, MultiInstanceInvalidationService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent),
        )
        // What ML Kit's manifest provider does at process start (Robolectric starts no manifest providers)
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(context)
    }

    @After
    fun stop() {
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
        BackendStandIn.stop()
    }

    private fun await(condition: () -> Boolean): Boolean {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.mainClock.advanceTimeBy(250) // delayed clicks (ripple first), sheet and screen transitions
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun has(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun click(matcher: SemanticsMatcher) {
        assertTrue(await { has(matcher) })
        compose.onAllNodes(matcher).onFirst().performClick()
    }

    /** Tools hub link, My belongings, Add Item, Belongings (the type sheet): the new item's editor. */
    private fun openBelongingsEditor(): Application {
        val context = ApplicationProvider.getApplicationContext<Application>()
        scenario = ActivityScenario.launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("fenvotor://fenvotor/compose/tools")).setClass(context, MainActivity::class.java),
        )
        click(hasText("My belongings") and hasClickAction())
        click(hasText("Add Item") and hasClickAction())
        click(hasText("Belongings") and hasClickAction())
        return context
    }

    @Test
    fun newItemSavedInTheEditorIsListed() {
        val context = openBelongingsEditor()
        assertTrue(await { has(hasSetTextAction()) && has(hasText("Save")) })
        // The name's text scanner (camera preview + ML Kit text recognition) opens over the editor; back closes it
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        click(hasText("Scan text") and hasClickAction())
        assertTrue(await { has(isDialog()) })
        androidx.test.espresso.Espresso.pressBack()
        assertTrue(await { !has(isDialog()) })
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(NAME)
        click(hasText("Save") and hasClickAction())
        assertTrue(await { !has(hasText("Save")) && has(hasText(NAME)) })
    }

    /** The item's photo placeholder opens the UI kit's camera; the photo taken and approved there shows in the editor. */
    @Test
    @Config(shadows = [CameraShadow::class, CameraShadow.Capture::class])
    fun photoTakenWithTheKitsCameraShowsInTheEditor() {
        val context = openBelongingsEditor()
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        click(hasContentDescription("Add a photo"))
        click(hasText("Camera")) // the photo menu opens on the flag its handler sets
        var camera: Intent? = null
        assertTrue(await { scenario.onActivity { camera = shadowOf(it).peekNextStartedActivityForResult()?.intent }; camera != null })
        // The system starts the kit's camera for the result: its last button is the shutter, then the approval beside the discard
        ActivityScenario.launchActivityForResult<android.app.Activity>(camera!!).use { shot ->
            fun buttons() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size
            assertTrue(await { has(hasContentDescription("Flash auto")) })
            val beforeShot = buttons()
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            assertTrue(await { buttons() > beforeShot })
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            val result = shot.result
            scenario.onActivity { shadowOf(it).receiveResult(camera, result.resultCode, result.resultData) }
        }
        assertTrue(await { has(hasContentDescription("Remove attachment")) })
    }

    private companion object {
        const val NAME = "Kitchen box"
    }
}
