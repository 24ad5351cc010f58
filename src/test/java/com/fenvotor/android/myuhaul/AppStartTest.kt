package com.fenvotor.android.myuhaul

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import java.time.Duration

/** The start: FenvotorApplication, then MainActivity with RootNavHost; a deep link opens its own route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class AppStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun backend() {
        BackendStandIn.start()
        AndroidKeyStoreStandIn.install()
        // What the platform does at process start (androidx.startup runs WorkManager's initializer)
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = BackendStandIn.stop()

    private fun launch(uri: String?): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = (if (uri == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            .setClass(context, MainActivity::class.java)
        return ActivityScenario.launch(intent)
    }

    private fun shows(text: String): Boolean {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (compose.onAllNodes(hasText(text, substring = true, ignoreCase = true), useUnmergedTree = true)
                    .fetchSemanticsNodes().isNotEmpty()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun startsOnHome() {
        launch(null)
        assertTrue(shows(HOME_TEXT))
    }

    @Test
    fun deepLinkOpensItsRoute() {
        launch(TOOLS_LINK)
        assertTrue(shows(TOOLS_TEXT))
    }

    private companion object {
        const val HOME_TEXT = "Sign in" // the order home (the seed's orderCardRedesign toggle) as a signed-out user sees it
        const val TOOLS_LINK = "fenvotor://fenvotor/compose/tools"
        const val TOOLS_TEXT = "Find my storage unit"
    }
}
