package com.fenvotor.start

import com.fenvotor.android.myuhaul.FenvotorApplication
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.AppUpdateShadow
import com.fenvotor.robolectric.CameraShadow
import com.fenvotor.robolectric.FusedLocationShadow
import com.fenvotor.robolectric.MapsShadow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.keystore.AndroidKeyStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The start command (plays the host's part): backend stand-in and key store first, then the
 * application (robolectric.properties in this package) and MainActivity, or the deep link given as
 * -Dstart.uri; prints the text on screen and saves a screenshot (-Dstart.png, default target/start.png).
 * The device's location, its map renderer (MapsShadow, for MapView and SupportMapFragment), its camera (CameraShadow, its still capture)
 * and the app store are the host's: -Dstart.location=LAT,LNG sets the device's fix and grants location permission;
 * -Dstart.update=VERSION_CODE makes the store offer that version.
 *   mvn -B test -Dtest=StartApp [-Dstart.uri=fenvotor://fenvotor/compose/tools]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FusedLocationShadow::class, AppUpdateShadow::class, MapsShadow::class, MapsShadow.Fragment::class, CameraShadow::class, CameraShadow.Capture::class])
class StartApp {

    private val intent: Intent = run {
        BackendStandIn.start()
        AndroidKeyStoreStandIn.install()
        // What the platform does at process start (androidx.startup runs WorkManager's initializer)
        ApplicationProvider.getApplicationContext<FenvotorApplication>().let {
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(it, it.workManagerConfiguration)
            com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(it) // ML Kit's manifest provider
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        System.getProperty("start.location")?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim().toDouble() }?.let { (lat, lng) ->
            FusedLocationShadow.placeDevice(context as android.app.Application, lat, lng)
        }
        AppUpdateShadow.offeredVersionCode = System.getProperty("start.update")?.takeIf { it.isNotBlank() }?.trim()?.toInt()
        val uri = System.getProperty("start.uri")
        (if (uri.isNullOrBlank()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            .setClassName(context, "com.fenvotor.android.myuhaul.MainActivity")
    }

    @get:Rule
    val app = AndroidComposeTestRule(ActivityScenarioRule<ComponentActivity>(intent)) { rule ->
        var activity: ComponentActivity? = null
        rule.scenario.onActivity { activity = it }
        activity!!
    }

    @Test
    fun start() {
        repeat(5) {
            Thread.sleep(200) // background calls to the stand-in backend
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        app.waitForIdle()
        val texts = app.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
        println("=== screen: ${app.activity.intent.data ?: "MainActivity"}")
        texts.filter { it.isNotBlank() }.forEach { println(it) }

        val view = app.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${png.absolutePath}")
        BackendStandIn.stop()
    }
}
